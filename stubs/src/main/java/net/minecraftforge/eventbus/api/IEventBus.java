// Stand-in, not Forge's code
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);
    boolean post(Object event);
}
