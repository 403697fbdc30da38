// Stand-in for the consent library's error.
package com.google.android.ump;

public class FormError {
}
