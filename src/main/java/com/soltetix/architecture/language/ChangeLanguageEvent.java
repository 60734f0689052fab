package com.soltetix.architecture.language;

/**
 * 修改语言
 */
public final class ChangeLanguageEvent {
}
