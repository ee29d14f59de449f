/*
 * Gives a random int in an inclusive range from one shared Random.
 */
package com.zenmeza.ycworkcounter.Util;

import java.util.Random;

public class RandomUtil {
    private static final Random RANDOM = new Random();

    /**
     * min 到 max 之间的随机数，包含两端
     */
    public static int getRandomNum(int min, int max) {
        // For min 3 and max 5, nextInt(3) gives 0 to 2, so the result is 3 to 5; max must be at
        // least min, or nextInt throws IllegalArgumentException.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
