/*
 * Four display states, with no data or behaviour attached.
 */
package com.zennolix.calculator.lock_.caculater;

enum CalcState {
    INPUT, EVALUATE, RESULT, ERROR
}
