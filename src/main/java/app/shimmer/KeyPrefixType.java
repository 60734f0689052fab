/*
 * Lists the prefix types that KeyTemplateHolder.create maps one to one onto Tink's
 * OutputPrefixType.
 */
package app.shimmer;

public enum KeyPrefixType {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY,
}
