/*
 * Builds opaque ARGB colour ints, either from random RGB channels or from a random hue converted
 * from HSV. Every route ends in argb, which scales each 0–1 channel to 0–255 with rounding and
 * packs the four bytes into one int.
 */
package com.soltetix.architecture.util;

import kotlin.random.Random;

/**
 * 随机生成颜色
 */
public final class ColorUtil {

    public final int getRandomColor() {

        Random random = Random.Default;
        // Kotlin's nextInt excludes its upper bound, so each channel falls in 0 to 254 before
        // being scaled down to 0–1 for rgb.
        int red = random.nextInt(0, 255);
        int green = random.nextInt(0, 255);
        int blue = random.nextInt(0, 255);

        return rgb(red / 255.0f, green / 255.0f, blue / 255.0f);
    }

    /**
     * 色相随机，饱和度和明度取最大值
     */
    public final int getRandomWarmColor() {

        // With saturation and value both fixed at 1, only the hue varies, giving fully saturated,
        // full-brightness colours.
        float h = (float) Random.Default.nextDouble(0.0, 360.0);
        float s = 1.0f;
        float v = 1.0f;

        return hsvToRgb(h, s, v);
    }

    /***
     *
     *  R红、G绿、B蓝
     *
     *  J = int(h/60),  F= (h/60) - int(h/60),
     *  P = v(1-s), Q= v(1-sF), T=v[1-(1-F)s]
     *
     *       ┏(v,T,P)    J=0
     *       ┃  (Q,v,P)  J=1
     *       ┃  (P,v,T)  J=2
     *      {  (P,Q,v)   J=3
     *       ┃  (T,P,v)  J=4
     *       ┃  (v,P,Q)  J=5
     *       ┗(0,0,0)    其他
     *
     * @param h  色相，0~360
     * @param s  饱和度，0~1
     * @param v  明度，0~1
     * */
    public final int hsvToRgb(float h, float s, float v) {

        // Picks the 60° sector of the hue circle. Example: h = 200 gives sector 3 and f ≈ 0.333;
        // with s = v = 1 that yields p = 0, q ≈ 0.667 and t ≈ 0.333.
        int noise = (int) (h / 60) % 6;
        float f = h / 60 - (int) (h / 60);

        float p = v * (1 - s);
        float q = v * (1 - s * f);
        float t = v * (1 - (1 - f) * s);

        // Continuing h = 200: case 3 returns rgb(0, 0.667, 1), which becomes channels 0, 170 and
        // 255. A negative h makes the sector negative, so it falls to the default case and returns
        // black.
        switch (noise) {

            case 0:
                return rgb(v, t, p);
            case 1:
                return rgb(q, v, p);
            case 2:
                return rgb(p, v, t);
            case 3:
                return rgb(p, q, v);
            case 4:
                return rgb(t, p, v);
            case 5:
                return rgb(v, p, q);
            default:
                return rgb(0.0f, 0.0f, 0.0f);
        }
    }

    /**
     * 根据ARGB 颜色的通道值返回一个整数颜色值
     */
    public final int argb(float a, float r, float g, float b) {

        // (int)(r * 255 + 0.5)是将颜色值从0-1的范围转换到0-255的范围，并进行四舍五入
        return (int) (a * 255.0f + 0.5f) << 24 | (int) (r * 255.0f + 0.5f) << 16 | (int) (g * 255.0f + 0.5f) << 8 | (int) (b * 255.0f + 0.5f);
    }

    /**
     * 返回一个整数颜色值不透明颜色的通道值
     * 不透明的颜色也就是说颜色的透明度最大
     */
    public final int rgb(float r, float g, float b) {

        // Alpha 1 becomes 255 in the top byte, so the packed result is a negative int in Java.
        return argb(1.0f, r, g, b);
    }

    public static final ColorUtil INSTANCE = new ColorUtil();

    private ColorUtil() {

    }
}
