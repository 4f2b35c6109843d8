/*
 * Declares the dialogue store: batch and single inserts, deletion by parent id, and lookup by
 * parent id either once or as observable LiveData.
 */
package com.meltavio.kajou.database.dao.klms;

import androidx.lifecycle.LiveData;

import com.meltavio.kajou.database.entities.klms.DialogueKLMS;

import java.util.List;

public interface KLMSDialogueDao {

    void insertAll(List<DialogueKLMS> listTheme);

    long insert(DialogueKLMS courseKLMS);

    void deleteByParentId(long parentId);

    List<DialogueKLMS> getAllDialogueByParentID(long parentId);

    LiveData<List<DialogueKLMS>> getAllDialogueByParentIDLive(long parentId);

}
