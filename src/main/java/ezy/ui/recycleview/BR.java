/*
 * Declares constant integer ids for data binding, with _all at zero and then one id per property
 * name in alphabetical order.
 */
package ezy.ui.recycleview;

/**
 * Access class for data binding.
 *
 */
@SuppressWarnings("ALL")
public class BR {

    public static final int _all = 0;

    public static final int imageUrl = 1;

    public static final int isEditable = 2;

    public static final int item = 3;

    public static final int message = 4;

    public static final int name = 5;

    public static final int software = 6;
}
