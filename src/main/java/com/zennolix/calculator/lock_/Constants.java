/*
 * A final class that declares no members.
 */
package com.zennolix.calculator.lock_;

public final class Constants {
}
