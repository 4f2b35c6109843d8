/*
 * Declares no methods; KlmsDialogueViewModel implements it next to IFuncDialogueLocal.
 */
package com.meltavio.kajou.ui.klms.landing.dialogue;

public interface IFuncDialogueRemote {


}
