/*
 * Consumes the items that a player-driven spawn required by hooking Cobblemon's single-entity
 * spawn action. The hook in run reads the action's context and detail. Only for a PlayerSpawner
 * does it walk each spawning condition's appendages through the SpawningConditionMixin accessor.
 * filterAppendageConditions first notes whether any item-type condition carries an identifier,
 * then processConditions decides for each appendage whether to remove items, using config flags
 * and per-item consume flags. When inventory removal reports failure, each removal records a debt
 * instead, and it re-checks the player's inventory afterwards in either case.
 */
package com.github.ixrara.mythsandlegends.cobblemon.mixins;

import com.cobblemon.mod.common.api.spawning.condition.AppendageCondition;
import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.detail.EntitySpawnResult;
import com.cobblemon.mod.common.api.spawning.detail.SingleEntitySpawnAction;
import com.cobblemon.mod.common.api.spawning.detail.SpawnDetail;
import com.cobblemon.mod.common.api.spawning.spawner.PlayerSpawner;
import com.cobblemon.mod.common.api.spawning.spawner.Spawner;
import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.MythsAndLegendsConditions;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.items.ItemCondition;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem.KeyItemConditions;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem.custom.CustomKeyItemCondition;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem.custom.CustomSecondaryItemCondition;
import com.github.ixrara.mythsandlegends.configs.ModConfigs;
import com.github.ixrara.mythsandlegends.utils.DebtUtils;
import com.github.ixrara.mythsandlegends.utils.InventoryUtils;
import com.github.ixrara.mythsandlegends.utils.PlayerDataUtils;

import dev.architectury.platform.Platform;
import dev.architectury.registry.registries.Registrar;
import dev.architectury.registry.registries.RegistrarManager;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to consume items on successful Pokemon spawns
 */
@Mixin(SingleEntitySpawnAction.class)
public abstract class SingleEntitySpawnActionMixin {
	/**
	 * Read once per action when the action is constructed, so MythsAndLegends.init must already
	 * have created the config manager.
	 */
	@Unique
	ModConfigs MythsAndLegends$config = MythsAndLegends.getConfigManager().getConfig();
	/**
	 * Set from the constructor arguments by onInit; the hook below reads the same values through
	 * the action's getters.
	 */
	@Unique
	SpawningContext MythsAndLegends$ctx;
	@Unique
	SpawnDetail MythsAndLegends$detail;

	/**
	 * Runs at the end of each constructor so that the two fields above hold the context and the
	 * detail.
	 */
	@Inject(method = "<init>", at = @At("RETURN"))
	private void onInit(SpawningContext ctx, SpawnDetail detail, CallbackInfo ci) {
		this.MythsAndLegends$ctx = ctx;
		this.MythsAndLegends$detail = detail;
	}

	/**
	 * Fires inside run right after its first call to SpawningContext.getWorld, not at the end of
	 * run.
	 */
	@Inject(method = "run", at = @At(
			value = "INVOKE",
			target = "Lcom/cobblemon/mod/common/api/spawning/context/SpawningContext;getWorld()Lnet/minecraft/server/world/ServerWorld;",
			ordinal = 0,
			shift = At.Shift.AFTER))
	private void afterSpawnEntity(CallbackInfoReturnable<EntitySpawnResult> cir) {
		// The double cast is needed because the mixin class is not statically a
		// SingleEntitySpawnAction, though at run time this object is that action.
		SpawningContext ctx = ((SingleEntitySpawnAction) (Object) this).getCtx();
		SpawnDetail detail = ((SingleEntitySpawnAction) (Object) this).getDetail();
		
		MythsAndLegends$processSpawnAction(ctx, detail);
	}

	@Unique
	private void MythsAndLegends$processSpawnAction(SpawningContext ctx, SpawnDetail detail) {
		// Ensure ctx.getSpawner() instance of PlayerSpawner
		Spawner spawner = ctx.getSpawner();
		// Spawns from any other kind of spawner consume nothing.
		if (spawner instanceof PlayerSpawner) {
			PlayerSpawner playerSpawner = (PlayerSpawner) spawner;
			ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(ctx.getWorld(), playerSpawner.getUuid());
			
			// Conditions of other types are skipped; the cast to the accessor interface works
			// because the mixin applies that interface to SpawningCondition.
			for (SpawningCondition<?> condition : detail.getConditions()) {
                if (condition instanceof SpawningConditionMixin) {
                	SpawningConditionMixin conditionMixin = (SpawningConditionMixin) condition;
                	List<AppendageCondition> appendages = conditionMixin.getAppendages();
                	MythsAndLegends$filterAppendageConditions(appendages, player);
                }
            }
		}
	}

	@Unique
	private void MythsAndLegends$filterAppendageConditions(List<AppendageCondition> appendages, ServerPlayer player) {
	    // Despite its name, this flag only records that an ItemCondition or
	    // CustomSecondaryItemCondition with a non-null identifier is present; the inventory is not
	    // checked here.
	    boolean itemConditionMet = false;

	    // First pass to check if any ItemCondition or similar is met
	    for (AppendageCondition appendage : appendages) {
	        if (appendage instanceof ItemCondition) {
	            ItemCondition itemCondition = (ItemCondition) appendage;
	            if (itemCondition.getItemConditionIdentifier() != null) {
	                itemConditionMet = true;
	            }
	        } else if (appendage instanceof CustomSecondaryItemCondition) {
	            CustomSecondaryItemCondition customSecondaryItemCondition = (CustomSecondaryItemCondition) appendage;
	            if (customSecondaryItemCondition.getItemConditionIdentifier() != null) {
	                itemConditionMet = true;
	            }
	        }
	    }

	    // Second pass to process the conditions
	    MythsAndLegends$processConditions(appendages, player, itemConditionMet);
	}

	@Unique
	private void MythsAndLegends$processConditions(List<AppendageCondition> appendages, ServerPlayer player, boolean itemConditionMet) {
	    // consume_items_on_successful_spawn is the global switch; ignore_key_items spares key
	    // items when an item condition is present.
	    boolean configConsume = MythsAndLegends$config.consume_items_on_successful_spawn;
	    boolean consumeOnlyItems = MythsAndLegends$config.ignore_key_items;

	    for (AppendageCondition appendage : appendages) {
	        // Branch order matters, because an appendage is handled by the first type it matches.
	        if (appendage instanceof CustomKeyItemCondition) {
	            CustomKeyItemCondition customKeyItemCondition = (CustomKeyItemCondition) appendage;
	            CustomKeyItemCondition.CustomConditionItem item = customKeyItemCondition.getItemConditionIdentifier();
	            if (item != null) {
	                if (configConsume || item.consume) {
	                	// Example: with global consume on, ignore_key_items on, an item condition
	                	// present and item.consume false, nothing is removed; without the item
	                	// condition, the same key item is removed.
	                	if (!consumeOnlyItems || !itemConditionMet || item.consume) {
	                		MythsAndLegends$removeCustomItemFromPlayer(player, item.id, item.count);
	                	}
	                }
	            }
	        } else if (appendage instanceof CustomSecondaryItemCondition) {
	            CustomSecondaryItemCondition customSecondaryItemCondition = (CustomSecondaryItemCondition) appendage;
	            CustomKeyItemCondition.CustomConditionItem item = customSecondaryItemCondition.getItemConditionIdentifier();
	            if (item != null) {
	                if (configConsume || item.consume) {
	                    // Secondary items are not affected by ignore_key_items and are removed
	                    // whenever either consume flag is set.
	                    MythsAndLegends$removeCustomItemFromPlayer(player, item.id, item.count);
	                }
	            }
	        } else if (appendage instanceof KeyItemConditions.KeyItem) {
	            if (configConsume) {
	                KeyItemConditions.KeyItem keyItem = (KeyItemConditions.KeyItem) appendage;
	                if (keyItem.getItemConditionIdentifier() != null) {
	                    // Built-in key items need the global switch and always cost one; only the
	                    // identifier's path is passed because the namespace is replaced in the
	                    // removal method.
	                    if (!itemConditionMet || !MythsAndLegends$config.ignore_key_items) {
	                        MythsAndLegends$removeKeyItemFromPlayer(player, keyItem.getItemConditionIdentifier().m_135815_());
	                    }
	                }
	            }
	        } else if (appendage instanceof ItemCondition) {
	            if (configConsume) {
	                ItemCondition itemCondition = (ItemCondition) appendage;
	                // Plain item conditions are removed only when the global switch is on.
	                if (itemCondition.getItemConditionIdentifier() != null) {
	                    MythsAndLegends$removeItemFromPlayer(
	                            player,
	                            itemCondition.getItemConditionIdentifier(),
	                            itemCondition.getItemNamespace(),
	                            itemCondition.getItemPath()
	                    );
	                }
	            }
	        }
	    }
	}

	/**
	 * Looks the item up by namespace and path in the item registrar for MOD_ID, and requireNonNull
	 * throws if the item is not registered. The count comes from parseRequiredCount applied to the
	 * condition identifier's path.
	 */
	@Unique
	private void MythsAndLegends$removeItemFromPlayer(ServerPlayer player, ResourceLocation ItemConditionIdentifier, String itemNamespace, String itemPath) {
		if (ItemConditionIdentifier == null) {
			return;
		}
		
		ResourceLocation ItemIdentifier = new ResourceLocation(itemNamespace, itemPath);
		
		final Registrar<Item> items = RegistrarManager.get(MythsAndLegends.MOD_ID).get(Registries.f_256913_);
		Item item = Objects.requireNonNull(items.get(ItemIdentifier)).m_5456_();
		int requiredCount = MythsAndLegendsConditions.parseRequiredCount(ItemConditionIdentifier.m_135815_());

		// If removeItemFromInventory reports failure, the full required count is recorded as debt
		// for the player in a store under the config folder's MythsAndLegends directory.
		if (!InventoryUtils.removeItemFromInventory(player, item, requiredCount, MythsAndLegends$config.inventory_check_bundles, MythsAndLegends$config.inventory_check_shulker_boxes)) {
			DebtUtils debtUtils = new DebtUtils(Platform.getConfigFolder().resolve("MythsAndLegends"));
			debtUtils.addDebt(player.m_20148_(), ItemIdentifier, requiredCount);
		}

		// Runs whether or not the removal succeeded.
		PlayerDataUtils.checkPlayerInventory(player);
	}

	/**
	 * Same flow as removeItemFromPlayer, but the registry id and the count come straight from the
	 * custom condition item.
	 */
	@Unique
	private void MythsAndLegends$removeCustomItemFromPlayer(ServerPlayer player, ResourceLocation customItemId, int count) {
		final Registrar<Item> items = RegistrarManager.get(MythsAndLegends.MOD_ID).get(Registries.f_256913_);
		Item customItem = Objects.requireNonNull(items.get(customItemId)).m_5456_();

		if (!InventoryUtils.removeItemFromInventory(player, customItem, count, MythsAndLegends$config.inventory_check_bundles, MythsAndLegends$config.inventory_check_shulker_boxes)) {
			DebtUtils debtUtils = new DebtUtils(Platform.getConfigFolder().resolve("MythsAndLegends"));
			debtUtils.addDebt(player.m_20148_(), customItemId, count);
		}

		PlayerDataUtils.checkPlayerInventory(player);
	}

	@Unique
	private void MythsAndLegends$removeKeyItemFromPlayer(ServerPlayer player, String keyItemPath) {
		// Key items are looked up under the fixed myths_and_legends namespace, which differs from
		// MOD_ID, and each one costs exactly one.
		ResourceLocation keyItemId = new ResourceLocation("myths_and_legends", keyItemPath);
		
		final Registrar<Item> items = RegistrarManager.get(MythsAndLegends.MOD_ID).get(Registries.f_256913_);
		Item keyItem = Objects.requireNonNull(items.get(keyItemId)).m_5456_();

		if (!InventoryUtils.removeItemFromInventory(player, keyItem, 1, MythsAndLegends$config.inventory_check_bundles, MythsAndLegends$config.inventory_check_shulker_boxes)) {
			DebtUtils debtUtils = new DebtUtils(Platform.getConfigFolder().resolve("MythsAndLegends"));
			debtUtils.addDebt(player.m_20148_(), keyItemId, 1);
		}

		PlayerDataUtils.checkPlayerInventory(player);
	}
}
