/*
 * Pairs a dialogue id with an active flag; DialogStepAdapter uses the id as the step label and the
 * flag to pick active or inactive styling.
 */
package com.meltavio.kajou.adapters.klms.landing;

public class DialogModel {
    private long dialogId;
    private boolean isActive;

    public DialogModel(long dialogId,boolean isActive) {
        this.dialogId = dialogId;
        this.isActive=isActive;
    }

    public long getDialogId() {
        return dialogId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }
}
