/*
 * Handles server-side right-clicks with paper that carries a CustomModelData value, treating the
 * values 1001 to 1032 as usable items. Constructing InteractionEvents registers rightClickItem
 * with Architectury's RIGHT_CLICK_ITEM event. On each click the handler ignores players that are
 * not a ServerPlayer, tests the stack in the hand used, and reads the integer stored under
 * CustomModelData. Each recognised value calls InventoryUtils.removeItemFromInventorySO with that
 * value, and 1001 also asks ForceSpawningUtils to spawn "adamant_orb" in the player's world. Every
 * path returns a pass result, so this handler never cancels the click.
 */
package com.github.ixrara.mythsandlegends.events;

import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.github.ixrara.mythsandlegends.utils.ForceSpawningUtils;
import com.github.ixrara.mythsandlegends.utils.InventoryUtils;

import dev.architectury.event.CompoundEventResult;
import dev.architectury.event.events.common.InteractionEvent;

import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Holds no state, and all of its work is set up in the constructor, so an instance must be created
 * for clicks to be handled at all.
 */
public class InteractionEvents {
    /**
     * Each construction adds another listener, so creating two instances would run rightClickItem
     * twice per click and make the removal call twice.
     */
    public InteractionEvents() {
        InteractionEvent.RIGHT_CLICK_ITEM.register(this::rightClickItem);

        MythsAndLegends.LOGGER.info("Interaction Events Registered");
    }

    /**
     * Architectury calls this with the clicking player and the hand used; the CompoundEventResult
     * it returns is always pass, which lets other listeners and the normal item use go ahead.
     */
    private CompoundEventResult<ItemStack> rightClickItem(Player playerEntity, InteractionHand hand) {
        // The event fires on the client side too, where the player is not a ServerPlayer; only the
        // server side handles the paper.
        if (!(playerEntity instanceof ServerPlayer)) {
            return CompoundEventResult.pass();
        }
        // The stack is fetched using the hand the event reports, and its item is then compared
        // against paper below.
        ItemStack playerItemStack = playerEntity.m_21120_(hand);
        Item playerItem = playerItemStack.m_41720_();

        // All three tests must hold. The item must be the same object as the registry entry for
        // minecraft:paper, m_41782_() must return true, and the object from m_41783_() must report
        // the CustomModelData key. Because && short-circuits, requireNonNull runs only once the
        // first two tests pass, and it throws a NullPointerException if m_41783_() still returns
        // null.
        if(playerItem == BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("minecraft","paper")) && playerItemStack.m_41782_() && Objects.requireNonNull(playerItemStack.m_41783_()).m_128441_("CustomModelData")) {
            // This assert is checked only when the JVM runs with assertions enabled; otherwise it
            // has no effect.
            assert playerItemStack.m_41783_() != null;
            // The integer read under the same key selects the branch of the switch below.
            int customModelData = playerItemStack.m_41783_().m_128451_("CustomModelData");
            // Read before the switch, but only the 1001 branch uses it.
            Level world = playerEntity.m_9236_();

            // There is no default branch. A value with no case, such as 1000 or 1033, removes
            // nothing and logs nothing, and the method still returns pass.
            switch (customModelData) {
                case 1001: {
                    // summon custom entity
                    MythsAndLegends.LOGGER.info("CustomModelData 1001");
                    // Only a ServerPlayer gets here, so the cast holds.
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    // Runs after the removal call and receives the world, the player, the hand and
                    // the fixed name "adamant_orb". No other case spawns anything.
                    ForceSpawningUtils.forceSpawnv1SO(world, playerEntity, hand,"adamant_orb");
                    break;
                }
                // Cases 1002 through 1032 differ only in the number they log. Each makes the same
                // removal call with customModelData, 1, true and true, and none of them spawns
                // anything.
                case 1002: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1002");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1003: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1003");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1004: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1004");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1005: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1005");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1006: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1006");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1007: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1007");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1008: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1008");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1009: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1009");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1010: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1010");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1011: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1011");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1012: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1012");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1013: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1013");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1014: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1014");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1015: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1015");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1016: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1016");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1017: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1017");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1018: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1018");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1019: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1019");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1020: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1020");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1021: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1021");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1022: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1022");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1023: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1023");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1024: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1024");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1025: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1025");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1026: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1026");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1027: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1027");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1028: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1028");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1029: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1029");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1030: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1030");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                case 1031: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1031");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
                // This is the highest value with a case, so a stack tagged 1032 is the last one
                // that has any effect.
                case 1032: {
                    MythsAndLegends.LOGGER.info("CustomModelData 1032");
                    InventoryUtils.removeItemFromInventorySO((ServerPlayer) playerEntity, customModelData,1,true,true);
                    break;
                }
            }
        } else {
            // Reached on every server-side click that fails the test above, including clicks with
            // any item other than paper, so this line is logged on each such click.
            MythsAndLegends.LOGGER.info("No CustomModelData found");
        }

        // Every branch reaches this line, including those that removed an item or requested a
        // spawn, so the click is passed on even when it was acted upon.
        return CompoundEventResult.pass();
    }
}
