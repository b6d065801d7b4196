package f.a.b.y0;

/**
 * Stand-in for the deep-link SDK's standard events (see f.a.b.e_2), the ones the app sends.
 */
public enum a_2 {
    COMPLETE_REGISTRATION,
    VIEW_ITEM,
    INITIATE_PURCHASE
}
