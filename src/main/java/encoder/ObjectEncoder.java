/*
 * A Transformer whose second type argument is fixed to ObjectEncoderContext.
 */
package encoder;

public interface ObjectEncoder<T> extends Transformer<T, ObjectEncoderContext> {}
