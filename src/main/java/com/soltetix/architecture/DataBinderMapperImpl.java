package com.soltetix.architecture;

/** This module has no data-binding layouts of its own; it adds only the adapters library's names. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
