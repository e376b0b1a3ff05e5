/*
 * Declares an empty class with no fields or methods.
 */
package com.melvanix.handwriting;

public class CTODMgr {
}
