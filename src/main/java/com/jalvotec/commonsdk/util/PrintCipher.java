/*
 * Implements a 48-round block cipher over 48-bit values with a 48-bit key and a 32-bit seed; bits
 * above those widths are ignored. num2bits unpacks values into LSB-first bit arrays and bits2num
 * repacks them. Each encrypt round XORs the key, permutes the bits, XORs a six-bit round counter
 * into the low bits and replaces each 3-bit group through a table row chosen by two seed bits.
 * decrypt runs the inverse steps in reverse order, stepping the counter backwards.
 */
package com.jalvotec.commonsdk.util;

import java.util.LinkedList;

class PrintCipher {
    /**
     * Each table has four rows of eight entries: two seed bits pick the row and three data bits
     * pick the column, so each row maps a 3-bit group to a 3-bit value.
     */
    public static byte[][] encryptTable = new byte[][]{{0, 1, 3, 6, 7, 4, 5, 2}, {0, 1, 7, 4, 3, 6, 5, 2}, {0, 3, 1, 6, 7, 5, 4, 2}, {0, 7, 3, 5, 1, 4, 6, 2}};
    public static byte[][] decryptTable = new byte[][]{{0, 1, 7, 2, 5, 6, 3, 4}, {0, 1, 7, 4, 3, 6, 5, 2}, {0, 2, 7, 1, 6, 5, 3, 4}, {0, 4, 7, 2, 5, 3, 6, 1}};

    public static LinkedList<Integer> _update_rev_round_counter(LinkedList<Integer> rc) {
        // Undoes one _update_round_counter step. A forward step turns [a0..a5] into [1^a4^a5,
        // a0..a4]. This step recovers a5 as 1^first^last, drops the first bit and appends a5,
        // restoring [a0..a5].
        int nbit = 1 ^ rc.get(0) ^ rc.get(rc.size() - 1);
        rc.removeFirst();
        rc.addLast(nbit);
        return rc;
    }

    public static LinkedList<Integer> _update_round_counter(LinkedList<Integer> rc) {
        // Shifts the six-bit list right, feeding in 1 XOR the last two bits; from all zeros the
        // first step gives [1,0,0,0,0,0].
        int nbit = 1 ^ rc.get(rc.size() - 1) ^ rc.get(rc.size() - 2);
        rc.removeLast();
        rc.addFirst(nbit);
        return rc;
    }

    public static long bits2num(byte[] b) {
        long ret = 0;
        for (int i = 0; i < b.length; i++) {
            // Bit i has weight 2^i, so {0,1,1} gives 6; the inputs are expected to be 0 or 1, as
            // num2bits produces.
            ret += ((long) b[i] << i);
        }
        return ret;
    }

    public static byte[] num2bits(long value, int nbits) {
        byte[] bitarray = new byte[nbits];
        for (int i = 0; i < nbits; i++) {
            // Bits are stored LSB first: num2bits(6, 3) gives {0,1,1}, and bits beyond nbits are
            // dropped.
            bitarray[i] = (byte) (value & 0x01);
            value >>= 1;
        }
        return bitarray;
    }

    public static long decrypt(long ulData, long key, long seed) {
        byte[] buf = new byte[48];
        byte[] data, keyarray, seedarray;
        data = num2bits(ulData, 48);
        keyarray = num2bits(key, 48);
        seedarray = num2bits(seed, 32);
        int nbit = 0;
        LinkedList<Integer> rc = new LinkedList<Integer>();
        // Decryption starts from its own fixed counter state and steps it backwards each round
        // before use.
        rc.add(0, 1);
        rc.add(1, 0);
        rc.add(2, 0);
        rc.add(3, 1);
        rc.add(4, 0);
        rc.add(5, 0);
        for (int r = 0; r < 48; r++) {
            for (int i = 0; i < 16; i++) {
                byte[] a = new byte[3];
                byte[] b = new byte[2];
                for (int j = 0; j < 3; j++)
                    a[j] = data[i * 3 + j];
                for (int j = 0; j < 2; j++)
                    b[j] = seedarray[i * 2 + j];
                // The inverse table lookup comes first here because the lookup was the last step
                // of encryption; the same two seed bits per group choose the row.
                nbit = (int) bits2num(a);
                a = num2bits(decryptTable[(int) bits2num(b)][nbit], 3);
                for (int j = 0; j < 3; j++) {
                    buf[(i * 3 + j)] = (byte) a[j];
                }
            }
            rc = _update_rev_round_counter(rc);
            for (int i = 0; i < rc.size(); i++) {
                buf[i] ^= rc.get(i);
            }
            for (int i = 0; i < 48; i++) {
                // Inverts the encryption permutation: bits 0–15 come from positions 0,3,…,45, bits
                // 16–31 from 1,4,…,46, and bits 32–47 from 2,5,…,47.
                data[i] = buf[(i < 16 ? i * 3 : i > 15 && i < 32 ? ((i - 16) * 3 + 1) : (i < 32 ? 0 : (i - 32) * 3 + 2))];
            }
            for (int i = 0; i < 48; i++) {
                data[i] ^= keyarray[i];
            }
        }
        return bits2num(data);
    }

    public static long encrypt(long ulData, long key, long seed) {
        byte[] buf = new byte[48];
        byte[] data, keyarray, seedarray;
        int nbit = 0;
        LinkedList<Integer> rc = new LinkedList<Integer>();
        rc.add(0, 0);
        rc.add(1, 0);
        rc.add(2, 0);
        rc.add(3, 0);
        rc.add(4, 0);
        rc.add(5, 0);
        data = PrintCipher.num2bits(ulData, 48);
        keyarray = PrintCipher.num2bits(key, 48);
        seedarray = PrintCipher.num2bits(seed, 32);
        for (int r = 0; r < 48; r++) {
            for (int i = 0; i < 48; i++) {
                data[i] ^= keyarray[i];
            }
            for (int i = 0; i < 47; i++) {
                // Position i moves to 3i mod 47, so data[1] lands at 3, data[16] at 1 and data[32]
                // at 2, interleaving the three 16-bit thirds; bit 47 stays in place.
                buf[(i * 3) % 47] = data[i];
                buf[47] = data[47];
            }
            rc = _update_round_counter(rc);
            // Only the low six bits, buf[0..5], take the counter, which makes otherwise identical
            // rounds differ.
            for (int i = 0; i < rc.size(); i++) {
                buf[i] ^= rc.get(i);
            }
            for (int i = 0; i < 16; i++) {
                byte[] a = new byte[3];
                byte[] b = new byte[2];
                for (int j = 0; j < 3; j++)
                    a[j] = buf[i * 3 + j];
                for (int j = 0; j < 2; j++)
                    b[j] = seedarray[i * 2 + j];
                nbit = (int) bits2num(a);
                // Seed bits 2i and 2i+1 pick the row for 3-bit group i, so the 32-bit seed gives
                // one row choice for each of the 16 groups, the same in every round.
                a = PrintCipher.num2bits(encryptTable[(int) (bits2num(b))][nbit], 3);
                for (int j = 0; j < 3; j++) {
                    data[i * 3 + j] = (byte) a[j];
                }
            }
        }
        return bits2num(data);
    }
}
