/*
 * Declares the insert, delete and query operations for dialogue conversation entities, covering
 * batch and single inserts, deletion by parent id, and lookup by folder name.
 */
package com.meltavio.kajou.database.dao.klms;

import com.meltavio.kajou.database.entities.klms.DialogueConversationKLMS;

import java.util.List;

public interface KLMSDialogueConversationDao {
    // Insert
    void insertAll(List<DialogueConversationKLMS> containers);

    long insert(DialogueConversationKLMS dialogueConversationKLMS);

    void deleteByParentId(long id);

    // Query
    List<DialogueConversationKLMS> getAllConversation();

    List<DialogueConversationKLMS> getAllConversationByFolderName(String folderName);
}
