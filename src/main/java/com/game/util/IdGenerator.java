/*
 * IDs combine the server number, the current second and a counter, all under one lock.
 */
package com.game.util;

import java.util.HashSet;

/**
 * 生成id: 高16位为服务器号, 中间为秒级时间戳, 低16位为自增序号
 */
public class IdGenerator {

    private static int seed = 0;

    /**
     * 获取id
     */
    public static synchronized long getId(int server) {
        seed++;
        // With server 1 and seed 1, the result is 1<<48, plus the seconds shifted left by 16, plus
        // 1.
        return  ((long) (server & 0x000000000000FFFF)) << 48 |
                (((System.currentTimeMillis() / 1000) & 0xFFFFFFFF)) << 16 | (seed & 0xFFFF);
    }

    public static void main(String [] args) {
        HashSet<Long> setLong = new HashSet<>();
        int server = 1;
        // 65540 calls go past the 65536 distinct low-16-bit sequence values, so any repeat is
        // printed.
        for (int i=0;i < 65540;i++) {
            long l = getId(server);
            if (setLong.contains(l)) {
                System.out.println("重复");
            }
            setLong.add(l);
        }
    }
}
