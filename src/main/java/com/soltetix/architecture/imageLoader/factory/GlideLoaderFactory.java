/*
 * Concrete loader factory; each createLoader call builds and returns a new GlideLoader, so callers
 * never share one instance.
 */
package com.soltetix.architecture.imageLoader.factory;

import com.soltetix.architecture.imageLoader.ILoader;
import com.soltetix.architecture.imageLoader.glide.GlideLoader;

/**
 * 创建 GlideLoader 实例
 */
final public class GlideLoaderFactory extends AbstractLoaderFactory {

    @Override
    public ILoader createLoader() {
        return new GlideLoader();
    }
}
