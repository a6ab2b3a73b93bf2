package xts.app.sportsstatistics.unti;

/**
 * Hands the filter picked in MainActivity's drawer to the details list: type 0 today, 1 this
 * month, 2 this year.
 */
public interface TofragmentValue {
    void intofragmentvalue(int type);
}
