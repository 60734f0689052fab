package com.soltetix.architecture.network.download;

/**
 * 下载任务回调
 */
public interface OnDownLoadListener extends DownLoadProgressListener {

    /**
     * 下载准备
     *
     * @param tag 标记
     */
    void onDownLoadPrepare(String tag);

    /**
     * 下载成功
     *
     * @param tag  标记
     * @param path 下载地址
     * @param size 文件长度
     */
    void onDownLoadSuccess(String tag, String path, long size);

    /**
     * 下载暂停
     *
     * @param tag 标记
     */
    void onDownLoadPause(String tag);

    /**
     * 下载错误
     *
     * @param tag 标记
     */
    void onDownLoadError(String tag, Throwable error);
}
