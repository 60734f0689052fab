package com.soltetix.architecture.network.download;

/**
 * 下载进度监听器
 */
public interface DownLoadProgressListener {

    /**
     * 状态更新
     *
     * @param tag            标记
     * @param progress       当前进度
     * @param currentBytes   当前已下载的字节长度
     * @param totalBytes     文件总字节长度
     * @param isFinish       是否停止下载（{下载成功，下载失败，暂停下载}）
     */
    void onUpdate(String tag, int progress, long currentBytes, long totalBytes, boolean isFinish);
}
