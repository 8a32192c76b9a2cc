/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): a set of token types, one bit per type, 64 types to a long.
 */
package mc.antlr.collections.impl;

public class BitSet {

  private final long[] bits;

  public BitSet(long[] bits) {
    this.bits = bits;
  }

  public boolean member(int type) {
    int word = type >> 6;
    return word < bits.length && (bits[word] & (1L << (type & 63))) != 0;
  }
}
