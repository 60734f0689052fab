/*
 * Integer codes for the app's language choice, kept as plain static constants rather than an enum
 * so they can be stored and compared as ints. The codes run without gaps from 0 to 44: 0 means
 * follow the system language, and each value from 1 upward stands for exactly one language. Code
 * that saves a chosen value and later reads it back relies on these numbers staying fixed, so a
 * new language should take the next free number (45) and no existing value should be renumbered or
 * reused. Callers read the constants directly; no method here converts a code into a locale.
 */
package com.soltetix.architecture.language;

/**
 * 语言类型
 */
public final class LanguageType {

    /**
     * 跟随系统
     */
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;

    /**
     * 英语
     */
    public static final int LANGUAGE_EN = 1;

    /**
     * 中文（简体）
     */
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 2;

    /**
     * 中文（繁体）
     */
    public static final int LANGUAGE_CHINESE_TRADITIONAL = 3;

    /**
     * 阿拉伯语
     */
    public static final int LANGUAGE_AR = 4;

    /**
     * 德语
     */
    public static final int LANGUAGE_DE = 5;

    /**
     * 法语
     */
    public static final int LANGUAGE_FR = 6;

    /**
     * 印地语
     */
    public static final int LANGUAGE_HI = 7;

    /**
     * 印尼语
     */
    public static final int LANGUAGE_IN = 8;

    /**
     * 意大利语
     */
    public static final int LANGUAGE_IT = 9;

    /**
     * 日语
     */
    public static final int LANGUAGE_JA = 10;

    /**
     * 韩语
     */
    public static final int LANGUAGE_KO = 11;

    /**
     * 葡萄牙语
     */
    public static final int LANGUAGE_PT = 12;

    /**
     * 俄语
     */
    public static final int LANGUAGE_RU = 13;

    /**
     * 泰语
     */
    public static final int LANGUAGE_TH = 14;

    /**
     * 土耳其语
     */
    public static final int LANGUAGE_TR = 15;

    /**
     * 越南语
     */
    public static final int LANGUAGE_VI = 16;

    /**
     * 孟加拉语
     */
    public static final int LANGUAGE_BN = 17;

    /**
     * 乌尔都语
     */
    public static final int LANGUAGE_UR = 18;

    /**
     * 斯瓦希里语
     */
    public static final int LANGUAGE_SW = 19;

    /**
     * 马拉地语
     */
    public static final int LANGUAGE_MR = 20;

    /**
     * 泰卢固语
     */
    public static final int LANGUAGE_TE = 21;

    /**
     * 泰米尔语
     */
    public static final int LANGUAGE_TA = 22;

    /**
     * 波斯语
     */
    public static final int LANGUAGE_FA = 23;

    /**
     * 菲律宾语
     */
    public static final int LANGUAGE_FIL = 24;

    /**
     * 西班牙语
     */
    public static final int LANGUAGE_ES = 25;

    /**
     * 丹麦语
     */
    public static final int LANGUAGE_DA = 26;

    /**
     * 希腊语
     */
    public static final int LANGUAGE_EL = 27;

    /**
     * 芬兰语
     */
    public static final int LANGUAGE_FI = 28;

    /**
     * 匈牙利语
     */
    public static final int LANGUAGE_HU = 29;

    /**
     * 希伯来语
     */
    public static final int LANGUAGE_IW = 30;

    /**
     * 挪威语
     */
    public static final int LANGUAGE_NO = 31;

    /**
     * 波兰语
     */
    public static final int LANGUAGE_PL = 32;

    /**
     * 罗马尼亚语
     */
    public static final int LANGUAGE_RO = 33;

    /**
     * 瑞典语
     */
    public static final int LANGUAGE_SV = 34;

    /**
     * 乌克兰语
     */
    public static final int LANGUAGE_UK = 35;

    /**
     * 捷克语
     */
    public static final int LANGUAGE_CS = 36;

    /**
     * 古吉拉特语
     */
    public static final int LANGUAGE_GU = 37;

    /**
     * 克罗地亚语
     */
    public static final int LANGUAGE_HR = 38;

    /**
     * 缅甸语
     */
    public static final int LANGUAGE_MY = 39;

    /**
     * 尼泊尔语
     */
    public static final int LANGUAGE_NE = 40;

    /**
     * 旁遮普语
     */
    public static final int LANGUAGE_PA = 41;

    /**
     * 斯洛伐克语
     */
    public static final int LANGUAGE_SK = 42;

    /**
     * 斯洛文尼亚语
     */
    public static final int LANGUAGE_SL = 43;

    /**
     * 塞尔维亚语
     */
    public static final int LANGUAGE_SR = 44;

    /**
     * Single shared instance; it carries no state of its own, because every language code is a
     * static constant reachable without it.
     */
    public static final LanguageType INSTANCE = new LanguageType();

    /**
     * Private so that no other code can create more instances; INSTANCE is the only one.
     */
    private LanguageType() {

    }
}
