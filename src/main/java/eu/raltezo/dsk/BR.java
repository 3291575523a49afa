/*
 * Bindable ids; each value indexes the mapper's key table.
 */
package eu.raltezo.dsk;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
}
