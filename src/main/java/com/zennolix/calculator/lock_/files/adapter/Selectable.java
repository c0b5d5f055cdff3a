/*
 * Selection flag contract. The adapters cast their list items to this type to read and toggle
 * selection.
 */
package com.zennolix.calculator.lock_.files.adapter;

public interface Selectable {

    public void setSelected(boolean isSelected);

    public boolean isSelected();
}
