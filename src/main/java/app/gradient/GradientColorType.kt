package app.gradient

/** Which end of a gradient the colour picker is choosing. */
enum class GradientColorType {
    START_COLOR,
    END_COLOR
}
