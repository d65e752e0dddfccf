/*
 * Returns a registrar's components in their original order, giving every component that has a name
 * a NamedComponentFactory built from that component and its name in place of its old factory.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import componentfactories.NamedComponentFactory;

import java.util.ArrayList;
import java.util.List;

public final class ComponentProcessor implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> replaced = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            // Unnamed components are added as they came, with their factory untouched.
            if (component.getName() != null) {
                component = component.withFactory(new NamedComponentFactory(1, component, component.getName()));
            }
            replaced.add(component);
        }
        return replaced;
    }
}
