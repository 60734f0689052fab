/*
 * Base type for factories that each return a fresh image loader.
 */
package com.soltetix.architecture.imageLoader.factory;

import com.soltetix.architecture.imageLoader.ILoader;

/**
 * 抽象加载器工厂
 */
public abstract class AbstractLoaderFactory {

    public abstract ILoader createLoader();
}
