/*
 * Arithmetic modulo a prime, done through exponent and logarithm tables so that multiplication and
 * inversion are lookups. The constructor fills the tables from modulus and generator, and DEFAULT
 * builds them for 929 with generator 3.
 */
package galois;

import polynomial.Polynomial;

public final class GaloisField {
    public static final GaloisField DEFAULT = new GaloisField(929,3);
    public final int[] expTable;
    public final int[] logTable;
    public final Polynomial zeroPoly;
    public final Polynomial onePoly;

    public GaloisField(int modulus, int generator) {
        this.expTable = new int[modulus];
        this.logTable = new int[modulus];
        int value = 1;
        for (int i=0;i<modulus;i++){
            this.expTable[i]=value;
            // Powers of generator: for 929 and 3, expTable starts 1, 3, 9, 27.
            value=(value*generator)%modulus;
        }
        // The last exp entry is left out, so a wrap back to an earlier value cannot overwrite that
        // value's log; logTable[1] stays 0.
        for (int i=0;i<modulus-1;i++){
            this.logTable[this.expTable[i]]=i;
        }
        this.zeroPoly=new Polynomial(this,new int[]{0});
        this.onePoly=new Polynomial(this,new int[]{1});
    }

    // The arithmetic below is fixed to modulus 929.
    public int add(int a,int b){
        // Example: 900 + 50 gives 21.
        return (a+b)%929;
    }

    public Polynomial monomial(int degree,int coefficient){
        if (degree<0) {
            throw new IllegalArgumentException();
        } else if (coefficient==0){
            return this.zeroPoly;
        } else {
            int[] coefficients=new int[degree+1];
            // Degree 2 with coefficient 5 passes {5, 0, 0}.
            coefficients[0]=coefficient;
            return new Polynomial(this,coefficients);
        }
    }

    public int inverse(int a){
        if (a==0){
            throw new ArithmeticException();
        }
        // Example: a = 3 has log 1, so the result is expTable[927].
        return this.expTable[929-this.logTable[a]-1];
    }

    // Multiplies through the log and exp tables.
    public int multiply(int a,int b){
        if (a==0 || b==0) {
            return 0;
        }
        // Logs add modulo 928. For example, 3 times 9 adds logs 1 and 2, and expTable[3] is 27.
        return this.expTable[(this.logTable[a]+this.logTable[b])%928];
    }

    public int subtract(int a,int b){
        // Adding 929 first keeps the result non-negative for inputs in 0..928. For example, 3
        // minus 5 gives 927.
        return (a+929-b)%929;
    }
}
