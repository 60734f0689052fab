package countrypicker;

/**
 * Whoever the country picker reports the chosen country to.
 */
public interface CountrySelectListener {
}
