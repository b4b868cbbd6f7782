package pdf417;

import com.velromex.heybang.mall.DispatchingTask;

/**
 * Arithmetic modulo a prime (929 for PDF417's error correction), with exponent and logarithm
 * tables over a generator. zero is the field's zero polynomial (DispatchingTask kind 18).
 */
public final class ModulusField {
    public static final ModulusField PDF417_FIELD = new ModulusField(929, 3);

    private final int modulus;
    private final int[] expTable;
    private final int[] logTable;
    public final DispatchingTask zero;

    public ModulusField(int modulus, int generator) {
        this.modulus = modulus;
        expTable = new int[modulus];
        logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new DispatchingTask(this, new int[]{0});
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }
}
