/*
 * Class with no members or behavior of its own.
 */
package com.tormedex.fragment.main;

public class MainStoreFragment {
}
