/*
 * Declares the dialogue-item store: inserts, deletion and list lookup by parent id, single-item
 * lookup, and updating a stored percentage by dialogue id.
 */
package com.meltavio.kajou.database.dao.klms;

import com.meltavio.kajou.database.entities.klms.DialogueItemKLMS;

import java.util.List;

public interface KLMSDialogueItemDao {
    void insertAll(List<DialogueItemKLMS> listTheme);

    long insert(DialogueItemKLMS dialogueItem);

    void deleteByParentId(long parentId);

    List<DialogueItemKLMS> getAllDialogueByParentID(long parentId);

    void updatePercent(long dialoguId, float percent);

    DialogueItemKLMS getDialogItem(long dialoguId);
}
