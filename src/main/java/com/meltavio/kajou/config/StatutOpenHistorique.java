/*
 * Three outcome values: an internet error, an absent-card error, and success.
 */
package com.meltavio.kajou.config;

public enum StatutOpenHistorique {
    ERROR_INTERNET,
    ERROR_CARD_ABSENT,
    ALL_OK
}
