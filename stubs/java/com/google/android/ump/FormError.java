// Stand-in for the User Messaging Platform (not served): consent needs no form here.
package com.google.android.ump;

public class FormError {
}
