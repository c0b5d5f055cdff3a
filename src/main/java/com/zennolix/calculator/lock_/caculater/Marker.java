/*
 * Interface with no methods; implementing it adds no behaviour.
 */
package com.zennolix.calculator.lock_.caculater;

interface Marker {}
