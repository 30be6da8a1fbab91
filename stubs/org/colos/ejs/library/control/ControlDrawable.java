// Stand-in for the simulation runtime's drawable elements: binds an element of a drawing panel to the view's values.
package org.colos.ejs.library.control;

import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An element that the user drags writes the variables its moved properties are bound to, then
 * runs its second action.
 */
public abstract class ControlDrawable extends ControlElement {

    private final Element element;

    protected ControlDrawable(Element _element) {
        element = _element;
        element.dragListener = (draggedProperties, draggedValues) -> {
            for (int i = 0; i < draggedProperties.length; i++)
                userChange(draggedProperties[i], draggedValues[i]);
            runAction(null);
        };
    }

    public Object getObject() {
        return element;
    }

    protected void apply(String _property, Object _value) {
        switch (_property.toLowerCase()) {
        case "x":
            element.x = toDouble(_value);
            break;
        case "y":
            element.y = toDouble(_value);
            break;
        case "sizex":
            element.sizeX = toDouble(_value);
            break;
        case "sizey":
            element.sizeY = toDouble(_value);
            break;
        case "visible":
            element.visible = toBoolean(_value);
            break;
        case "enabled":
            element.enabled = toBoolean(_value);
            break;
        case "color":
            element.color = toColor(_value);
            break;
        case "secondarycolor":
            element.secondaryColor = toColor(_value);
            break;
        case "transformation":
            ((ElementImage) element).transformation = toDouble(_value);
            break;
        case "image":
        case "imagefile":
            ((ElementImage) element).image = ResourceLoader.getImage(_value.toString());
            break;
        case "maxpoints":
            ((InteractiveTrace) element).maxPoints = (int) toDouble(_value);
            break;
        case "norepeat":
            ((InteractiveTrace) element).noRepeat = toBoolean(_value);
            break;
        case "connected":
            ((InteractiveTrace) element).connected = toBoolean(_value);
            break;
        default:
            super.apply(_property, _value);
        }
    }

}
