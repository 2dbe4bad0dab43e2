package com.bigkoo.pickerview.g;

/**
 * Stand-in for Android-PickerView's options picker (com.contrarywind Android-PickerView), which no
 * registry serves. The code only declares a field of this type and never builds or shows it (its
 * dates come from DatePickerDialog and its regions from spinners), so the stand-in has no members.
 */
public class b {
}
