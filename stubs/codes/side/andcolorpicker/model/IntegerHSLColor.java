// Small working replacement for codes.side.andcolorpicker.model.IntegerHSLColor (andcolorpicker is not
// served): hue 0..360, saturation and lightness 0..100 as integers.
package codes.side.andcolorpicker.model;

public class IntegerHSLColor implements Color {
    public static final int H = 0;
    public static final int S = 1;
    public static final int L = 2;
    private static final int[] MAX = {360, 100, 100};

    protected final int[] intValues = new int[3];

    public int getIntH() { return intValues[H]; }

    public void setIntH(int value) { setIntComponent(H, value); }

    public int getIntS() { return intValues[S]; }

    public void setIntS(int value) { setIntComponent(S, value); }

    public int getIntL() { return intValues[L]; }

    public void setIntL(int value) { setIntComponent(L, value); }

    public float getFloatS() { return intValues[S] / 100f; }

    /** Sets one component, kept within 0..max (and within the component's own range). */
    public void setIntComponent(int index, int value, int max) {
        intValues[index] = Math.max(0, Math.min(value, Math.min(max, MAX[index])));
    }

    public void setIntComponent(int index, int value) { setIntComponent(index, value, MAX[index]); }

    public int getIntComponent(int index) { return intValues[index]; }

    public static int max(int index) { return MAX[index]; }

    @Override
    public void setFrom(Color color) {
        System.arraycopy(((IntegerHSLColor) color).intValues, 0, intValues, 0, 3);
    }

    @Override
    public String toString() { return "IntegerHSLColor(h=" + intValues[H] + ", s=" + intValues[S] + ", l=" + intValues[L] + ")"; }
}
