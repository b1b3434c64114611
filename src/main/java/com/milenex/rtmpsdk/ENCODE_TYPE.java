/*
 * Lists the two encoding choices, hardware and software.
 */
package com.milenex.rtmpsdk;

public enum ENCODE_TYPE {
    HARDWARE, SOFTWARE;
}
