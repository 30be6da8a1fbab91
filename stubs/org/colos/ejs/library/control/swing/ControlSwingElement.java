// Stand-in for the simulation runtime's Swing elements: the properties that every Swing component of a view takes.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

    private final Component component;

    protected ControlSwingElement(Component _component) {
        component = _component;
    }

    public Object getObject() {
        return component;
    }

    protected void apply(String _property, Object _value) {
        switch (_property) {
        case "background":
            component.setBackground(toColor(_value));
            break;
        case "foreground":
            component.setForeground(toColor(_value));
            break;
        case "enabled":
            component.setEnabled(toBoolean(_value));
            break;
        case "visible":
            component.setVisible(toBoolean(_value));
            break;
        case "size":
            int[] size = toInts(_value);
            component.setPreferredSize(new Dimension(size[0], size[1]));
            break;
        case "text":
            ((AbstractButton) component).setText(_value.toString());
            break;
        case "font":
            String[] font = _value.toString().split(",");
            int style = (font[1].contains("BOLD") ? Font.BOLD : 0) | (font[1].contains("ITALIC") ? Font.ITALIC : 0);
            component.setFont(new Font(font[0], style, Integer.parseInt(font[2].trim())));
            break;
        case "layout":
            ((Container) component).setLayout(toLayout(_value.toString()));
            break;
        case "border":
        case "borderType":
        case "borderColor":
            ((JComponent) component).setBorder(toBorder());
            break;
        default:
            super.apply(_property, _value);
        }
    }

    /**
     * "border", "FLOW:left,hgap,vgap" or "grid:rows,columns,hgap,vgap"
     */
    private static LayoutManager toLayout(String _layout) {
        String[] parts = _layout.toLowerCase().split("[:,]");
        switch (parts[0]) {
        case "flow":
            int align = "left".equals(parts[1]) ? FlowLayout.LEFT
                    : "right".equals(parts[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
            return new WrappingFlowLayout(align, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
        case "grid":
            return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
                    Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
        default:
            return new BorderLayout();
        }
    }

    /**
     * The margins of "border" inside a line, or an etched line for an ETCHED borderType
     */
    private Border toBorder() {
        int[] margin = toInts(getProperty("border", "0,0,0,0"));
        Color color = toColor(getProperty("borderColor", "gray"));
        String type = getProperty("borderType", "");
        Border line = type.endsWith("ETCHED")
                ? BorderFactory.createEtchedBorder(type.startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED,
                        color, color.darker())
                : BorderFactory.createLineBorder(color);
        return BorderFactory.createCompoundBorder(line,
                BorderFactory.createEmptyBorder(margin[0], margin[1], margin[2], margin[3]));
    }

    /**
     * A flow layout that is as high as the rows it wraps its components into, across the width of
     * the container's parent, so that none of them is out of sight
     */
    private static class WrappingFlowLayout extends FlowLayout {

        WrappingFlowLayout(int _align, int _hgap, int _vgap) {
            super(_align, _hgap, _vgap);
        }

        public Dimension preferredLayoutSize(Container _target) {
            Dimension size = super.preferredLayoutSize(_target);
            Container parent = _target.getParent();
            if (parent == null || parent.getWidth() == 0)
                return size;
            Insets insets = _target.getInsets(), parentInsets = parent.getInsets();
            int width = parent.getWidth() - parentInsets.left - parentInsets.right - insets.left - insets.right
                    - getHgap();
            int rowWidth = 0, rowHeight = 0, height = insets.top + insets.bottom + getVgap();
            for (Component component : _target.getComponents()) {
                Dimension preferred = component.getPreferredSize();
                if (rowWidth > 0 && rowWidth + preferred.width > width) {
                    height += rowHeight + getVgap();
                    rowWidth = rowHeight = 0;
                }
                rowWidth += preferred.width + getHgap();
                rowHeight = Math.max(rowHeight, preferred.height);
            }
            size.height = height + rowHeight + getVgap();
            return size;
        }

    }

}
