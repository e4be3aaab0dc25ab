/*
 * An empty class with no members and no behaviour.
 */
package com.quararix.mk.passenger.module.wallet.ui;

public class WudaiActivity {
}
