/*
 * A mixin merged into AbstractContainerMenu that runs at the start of the m_150399_ click handler.
 * For a click on a real slot, it posts a ContainerSlotInteractEvent on the Forge bus. The event
 * carries the player, the menu, the slot index and slot, the menu's m_142621_ stack, the slot's
 * m_7993_ stack and the click action.
 */
package net.calmeRia.enderdragonlib.mixin;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.MinecraftForge;
import net.calmeRia.enderdragonlib.api.events.client.ContainerSlotInteractEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerMenu.class)
public class AbstractContainerMenuMixin {

    // Posted before the click changes anything; clicks outside every slot are not slot clicks
    @Inject(method = "m_150399_", at = @At("HEAD"), remap = false)
    public void clicked(int slotId, int button, ClickType clickType, Player player, CallbackInfo ci) {
        // Casting through Object lets this class, which does not extend the target, refer to the
        // menu instance it is merged into.
        AbstractContainerMenu menu = (AbstractContainerMenu) (Object) this;

        // A negative id or one past the end of the slot list would throw from get, so such clicks
        // post nothing.
        if (slotId >= 0 && slotId < menu.f_38839_.size()) {
            Slot slot = menu.f_38839_.get(slotId);
            // Only button 0 maps to PRIMARY; every other button value maps to SECONDARY, whatever
            // the click type.
            MinecraftForge.EVENT_BUS.post(new ContainerSlotInteractEvent(player, menu, slotId, slot, menu.m_142621_(), slot.m_7993_(), button == 0 ? ClickAction.PRIMARY : ClickAction.SECONDARY));
        }
    }
}
