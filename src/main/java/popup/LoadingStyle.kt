package popup

/** How a loading popup shows that it is busy: a spinner or a progress bar. */
enum class LoadingStyle {
    Spinner,
    ProgressBar,
}
