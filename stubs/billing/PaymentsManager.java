package billing;

/**
 * Stand-in for the app's Google Play Billing manager: no store is reached here, so nothing is
 * bought and the user stays unpaid.
 */
public final class PaymentsManager {
}
