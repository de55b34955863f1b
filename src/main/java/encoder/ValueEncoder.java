/*
 * A Transformer whose second type argument is fixed to ValueEncoderContext.
 */
package encoder;

public interface ValueEncoder<T> extends Transformer<T, ValueEncoderContext> {}
