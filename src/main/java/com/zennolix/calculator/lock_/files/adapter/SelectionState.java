/*
 * Holds a FileHideAdapter's saved position and anchor position. setPosition creates it lazily.
 */
package com.zennolix.calculator.lock_.files.adapter;

class SelectionState {
    final FileHideAdapter adapter;
    public int position;
    public int startPosition;

    SelectionState(FileHideAdapter adapter) {
        this.adapter = adapter;
    }
}
