package app.res;

/**
 * Abstract holder; resId isn't final, so callers read its current value.
 */
public abstract class ResourceIds {
    // Raw Android resource id
    public static int resId = 2131230923;
}
