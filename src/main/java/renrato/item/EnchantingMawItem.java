/*
 * A held item that tracks each player's progress in static maps keyed by the player's UUID.
 * method_7847 devours a non-player living target: it adds a random enchantment to the stack,
 * counts toward a streak and raises the animal count. Once that count reaches 50, method_7884
 * breaks blocks in a pattern that grows with the block count and queues their registry ids per
 * player. From 150 blocks, method_7836 places queued blocks back at the aimed face. Sneaking on
 * either use path calls handlePocketToggle, which builds a walled box and moves the player between
 * it and a saved return point. Pocket state lives in the held stack's custom data tag.
 */
package renrato.item;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class EnchantingMawItem extends net.minecraft.class_1792 {
	/**
	 * Both values are used only by the settings call in the constructor.
	 */
	private static final float EXTRA_DAMAGE = 8.0f;
	private static final float ATTACK_SPEED = -2.4f;

	/**
	 * Used only to jitter the block-eating sound pitch, giving a value from 0.9 up to but not
	 * including 1.1.
	 */
	private static final Random RANDOM = new Random();
	/**
	 * Devours needed to start a streak; DEVOUR_COUNT climbs toward it and goes back to 0 when a
	 * streak starts.
	 */
	private static final int STREAK_THRESHOLD = 5;
	/**
	 * Streak length, counted down by one on each method_7888 call that finds a maw in the player's
	 * hand.
	 */
	private static final int STREAK_DURATION_TICKS = 200;

	/**
	 * These maps are shared by every stack of this item and are keyed by player, so two maws held
	 * by one player share one progress. They exist only in memory and start empty whenever the
	 * class loads. All threshold checks read them, not the stack tag.
	 */
	private static final Map<UUID, Integer> DEVOUR_COUNT = new ConcurrentHashMap<>();
	private static final Map<UUID, Integer> STREAK_TICKS = new ConcurrentHashMap<>();
	private static final Map<UUID, Integer> ANIMALS_EATEN = new ConcurrentHashMap<>();
	private static final Map<UUID, Integer> BLOCKS_EATEN = new ConcurrentHashMap<>();

	/**
	 * Compared against ANIMALS_EATEN, while the three thresholds below are compared against
	 * BLOCKS_EATEN.
	 */
	private static final int UNLOCK_BLOCKS_ANIMALS = 50;
	private static final int DOUBLE_BLOCKS_THRESHOLD = 25;
	private static final int AOE_5x5_THRESHOLD = 50;
	private static final int SPIT_UNLOCK_BLOCKS = 150;

	/**
	 * The counts are written under these keys on the held stack, but nothing in this class reads
	 * them back.
	 */
	private static final String NBT_ANIMALS = "MawAnimals";
	private static final String NBT_BLOCKS = "MawBlocks";

	/**
	 * Keys for the pocket state in the stack tag: the in-pocket flag, the return point and its
	 * dimension, and the pocket centre, its built flag and its dimension.
	 */
	private static final String NBT_IN_POCKET = "MawInPocket";
	private static final String NBT_RET_DIM = "MawRetDim";
	private static final String NBT_RET_X = "MawRetX";
	private static final String NBT_RET_Y = "MawRetY";
	private static final String NBT_RET_Z = "MawRetZ";
	private static final String NBT_POCK_X = "MawPocketX";
	private static final String NBT_POCK_Y = "MawPocketY";
	private static final String NBT_POCK_Z = "MawPocketZ";
	private static final String NBT_POCK_BUILT = "MawPocketBuilt";
	private static final String NBT_POCK_DIM = "MawPocketDim";

	/**
	 * A per-player queue of block registry id strings. method_7884 appends in the order blocks
	 * break, and method_7836 takes from the front, so the oldest eaten block comes out first.
	 */
	private static final Map<UUID, java.util.List<String>> STORED_BLOCKS = new ConcurrentHashMap<>();

	public EnchantingMawItem(net.minecraft.class_1792.class_1793 settings) {
		super(settings.method_66333(net.minecraft.class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
	}

	/**
	 * Returns true for every stack, with no condition.
	 */
	@Override
	public boolean method_7886(net.minecraft.class_1799 stack) {
		return true;
	}

	@Override
	public net.minecraft.class_1269 method_7836(net.minecraft.class_1937 world, net.minecraft.class_1657 user, net.minecraft.class_1268 hand) {
		if (world.field_9236) {
			return net.minecraft.class_1269.field_5812;
		}

		if (!(world instanceof net.minecraft.class_3218 serverWorld)) {
			return net.minecraft.class_1269.field_5812;
		}

		UUID id = user.method_5667();

		if (user.method_5715()) {
			handlePocketToggle(serverWorld, user);
			return net.minecraft.class_1269.field_5812;
		}

		int blocks = BLOCKS_EATEN.getOrDefault(id, 0);
		if (blocks < SPIT_UNLOCK_BLOCKS) {
			return net.minecraft.class_1269.field_5811;
		}

		java.util.List<String> store = STORED_BLOCKS.get(id);
		if (store == null || store.isEmpty()) {
			user.method_7353(net.minecraft.class_2561.method_43470("Nothing to spit out yet.").method_27692(net.minecraft.class_124.field_1080), true);
			return net.minecraft.class_1269.field_5811;
		}

		// With 3 ids queued, 3 passes run; with 12 queued, 5 run and 7 stay for the next use.
		int toPlace = Math.min(5, store.size());
		for (int i = 0; i < toPlace; i++) {
			// The id leaves the queue before any check, so it is gone even when the pass skips,
			// breaks out or finds the spot filled.
			String blockId = store.remove(0);
			net.minecraft.class_2248 block = net.minecraft.class_7923.field_41175.method_63535(net.minecraft.class_2960.method_60654(blockId));
			if (block == net.minecraft.class_2246.field_10124) continue;
			// The ray is cast again on each pass, up to 5.0 away, so a block placed by the
			// previous pass can become the next hit and the blocks build outward from the first
			// face.
			net.minecraft.class_239 hit = user.method_5745(5.0, 0.0f, false);
			// Stops the loop when nothing of type field_1332 is hit; the ids not yet taken stay
			// queued.
			if (hit.method_17783() != net.minecraft.class_239.class_240.field_1332) break;
			// The target is the neighbour of the hit block on the side that was struck.
			net.minecraft.class_2338 placePos = ((net.minecraft.class_3965) hit).method_17777().method_10093(((net.minecraft.class_3965) hit).method_17780());
			// A block is placed only when this check on the spot passes; otherwise that id is used
			// up with nothing placed.
			if (world.method_8320(placePos).method_26215()) {
				world.method_8501(placePos, block.method_9564());
				world.method_8396(null, placePos, net.minecraft.class_3417.field_14789, net.minecraft.class_3419.field_15248, 0.6f, 1.2f);
			}
		}
		return net.minecraft.class_1269.field_5812;
	}

	@Override
	public net.minecraft.class_1799 method_7854() {
		return new net.minecraft.class_1799(this);
	}

	@Override
	public net.minecraft.class_1269 method_7847(net.minecraft.class_1799 stack, net.minecraft.class_1657 user, net.minecraft.class_1309 entity, net.minecraft.class_1268 hand) {
		// Players are not devoured.
		if (entity instanceof net.minecraft.class_1657) return net.minecraft.class_1269.field_5811;
		if (!user.method_37908().field_9236) {
			devourEntity(user.method_37908(), user, entity, stack);
			return net.minecraft.class_1269.field_5812;
		}
		return net.minecraft.class_1269.field_5812;
	}

	/**
	 * Checks the main hand first, so when both hands hold a maw, tag updates go to the main-hand
	 * stack. Returns field_8037 when neither hand holds one, and callers test it with method_7960
	 * before writing.
	 */
	private net.minecraft.class_1799 getHeldMaw(net.minecraft.class_1657 player) {
		net.minecraft.class_1799 main = player.method_6047();
		if (main.method_31574(this)) return main;
		net.minecraft.class_1799 off = player.method_6079();
		if (off.method_31574(this)) return off;
		return net.minecraft.class_1799.field_8037;
	}

	/**
	 * Gives the stack's field_49628 compound, or a fresh empty one when the stack has none. Every
	 * caller in this class passes the edited tag back through setData.
	 */
	private net.minecraft.class_2487 getOrCreateData(net.minecraft.class_1799 stack) {
		net.minecraft.class_9279 comp = stack.method_58694(net.minecraft.class_9334.field_49628);
		return comp != null ? comp.method_57461() : new net.minecraft.class_2487();
	}

	private void setData(net.minecraft.class_1799 stack, net.minecraft.class_2487 tag) {
		stack.method_57379(net.minecraft.class_9334.field_49628, net.minecraft.class_9279.method_57456(tag));
	}

	/**
	 * The steps run in this order: sounds, particles, enchantment on the stack that was used, the
	 * streak counter, the animal count and its mirror on the held stack, the one-time unlock
	 * message, the devour message, and last the removal of the target.
	 */
	private void devourEntity(net.minecraft.class_1937 world, net.minecraft.class_1657 player, net.minecraft.class_1309 target, net.minecraft.class_1799 mawStack) {
		if (world.field_9236) return;
		net.minecraft.class_3218 serverWorld = (net.minecraft.class_3218) world;

		net.minecraft.class_243 targetPos = target.method_19538();
		world.method_60511(null, targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, net.minecraft.class_3417.field_20614, net.minecraft.class_3419.field_15248, 1.0f, 0.8f);
		world.method_43128(null, targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, net.minecraft.class_3417.field_19149, net.minecraft.class_3419.field_15248, 1.0f, 1.0f);

		// Particles are centred at half the target's height above its position, so tall and short
		// targets both burst at mid-body.
		serverWorld.method_65096(net.minecraft.class_2398.field_11214, targetPos.field_1352, targetPos.field_1351 + target.method_17682() / 2.0f, targetPos.field_1350, 20, 0.5, 0.5, 0.5, 0.1);
		serverWorld.method_65096(net.minecraft.class_2398.field_11215, targetPos.field_1352, targetPos.field_1351 + target.method_17682() / 2.0f, targetPos.field_1350, 15, 0.3, 0.3, 0.3, 0.05);

		applyRandomEnchantment(serverWorld, mawStack);

		tryTriggerStreak(player);

		UUID id = player.method_5667();
		int beforeAnimals = ANIMALS_EATEN.getOrDefault(id, 0);
		int afterAnimals = beforeAnimals + 1;
		ANIMALS_EATEN.put(id, afterAnimals);

		net.minecraft.class_1799 held = getHeldMaw(player);
		if (!held.method_7960()) {
			net.minecraft.class_2487 nbt = getOrCreateData(held);
			nbt.method_10569(NBT_ANIMALS, afterAnimals);
			setData(held, nbt);
		}

		// Fires only on the devour that moves the count from 49 to 50, never again after that.
		if (beforeAnimals < UNLOCK_BLOCKS_ANIMALS && afterAnimals >= UNLOCK_BLOCKS_ANIMALS) {
			player.method_7353(net.minecraft.class_2561.method_43470("The Maw has leveled up! It can now devour blocks.").method_27692(net.minecraft.class_124.field_1077), true);
			world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), net.minecraft.class_3417.field_38830, net.minecraft.class_3419.field_15248, 0.8f, 1.3f);
		}

		String entityName = target.method_5864().method_35050();
		player.method_7353(net.minecraft.class_2561.method_43470("The Enchanting Maw devours the " + entityName + " and gains power!").method_27692(net.minecraft.class_124.field_1064), true);

		target.method_31472();
	}

	/**
	 * The counter rises on every devour, even while a streak runs, and a new streak starts only
	 * once the old one has reached 0. For example, if the counter stands at 7 when a streak ends,
	 * the next devour makes it 8 and starts a streak at once.
	 */
	private void tryTriggerStreak(net.minecraft.class_1657 player) {
		UUID id = player.method_5667();
		int devours = DEVOUR_COUNT.getOrDefault(id, 0) + 1;
		DEVOUR_COUNT.put(id, devours);
		int active = STREAK_TICKS.getOrDefault(id, 0);
		if (devours >= STREAK_THRESHOLD && active <= 0) {
			STREAK_TICKS.put(id, STREAK_DURATION_TICKS);
			DEVOUR_COUNT.put(id, 0);
			player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), net.minecraft.class_3417.field_15095, net.minecraft.class_3419.field_15248, 0.8f, 0.6f);
			player.method_7353(net.minecraft.class_2561.method_43470("You're on a streak!").method_27692(net.minecraft.class_124.field_1065), true);
		}
	}

	private boolean canEatBlocks(UUID id) {
		return ANIMALS_EATEN.getOrDefault(id, 0) >= UNLOCK_BLOCKS_ANIMALS;
	}

	@Override
	public net.minecraft.class_1269 method_7884(net.minecraft.class_1838 context) {
		net.minecraft.class_1937 world = context.method_8045();
		if (world.field_9236) {
			return net.minecraft.class_1269.field_5812;
		}

		net.minecraft.class_1657 player = context.method_8036();
		if (player == null) return net.minecraft.class_1269.field_5811;

		if (!(world instanceof net.minecraft.class_3218 serverWorld)) {
			return net.minecraft.class_1269.field_5811;
		}

		UUID id = player.method_5667();

		if (player.method_5715()) {
			handlePocketToggle(serverWorld, player);
			return net.minecraft.class_1269.field_5812;
		}

		// The 50 in this message is fixed text and does not follow UNLOCK_BLOCKS_ANIMALS.
		if (!canEatBlocks(id)) {
			player.method_7353(net.minecraft.class_2561.method_43470("Devour 50 animals to unlock block eating.").method_27692(net.minecraft.class_124.field_1080), true);
			return net.minecraft.class_1269.field_5811;
		}

		net.minecraft.class_2338 clicked = context.method_8037();
		net.minecraft.class_2350 face = context.method_8038();

		int blocksEatenSoFar = BLOCKS_EATEN.getOrDefault(id, 0);

		java.util.List<net.minecraft.class_2338> targets = new java.util.ArrayList<>();
		// The tier comes from the count before this use. At 50 or more, 25 positions on the
		// clicked block's layer are taken, whatever the face. From 25 to 49, the clicked block and
		// the one behind it, away from the clicked face, are taken.
		if (blocksEatenSoFar >= AOE_5x5_THRESHOLD) {
			for (int dx = -2; dx <= 2; dx++) {
				for (int dz = -2; dz <= 2; dz++) {
					targets.add(clicked.method_10069(dx, 0, dz));
				}
			}
		} else if (blocksEatenSoFar >= DOUBLE_BLOCKS_THRESHOLD) {
			// For example, clicking the top face of a block at y=64 takes it and the block at
			// y=63, because method_10153 turns the face around and method_10093 steps one block
			// that way.
			targets.add(clicked);
			targets.add(clicked.method_10093(face.method_10153()));
		} else {
			targets.add(clicked);
		}

		// Counts only the targets that actually broke, so the 25-block pattern over open air or
		// skipped blocks can add far fewer than 25.
		int actuallyEaten = 0;
		for (net.minecraft.class_2338 pos : targets) {
			net.minecraft.class_2680 state = world.method_8320(pos);
			// Air and the five block types checked here are left in place and add nothing to the
			// count or the queue.
			if (state.method_26215() || state.method_27852(net.minecraft.class_2246.field_9987) || state.method_27852(net.minecraft.class_2246.field_10499) || state.method_27852(net.minecraft.class_2246.field_10398) || state.method_27852(net.minecraft.class_2246.field_10027) || state.method_27852(net.minecraft.class_2246.field_10316)) {
				continue;
			}

			serverWorld.method_65096(new net.minecraft.class_2388(net.minecraft.class_2398.field_11217, state), pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 8, 0.3, 0.3, 0.3, 0.02);
			world.method_60511(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, net.minecraft.class_3417.field_20614, net.minecraft.class_3419.field_15248, 0.5f, 0.9f + RANDOM.nextFloat() * 0.2f);

			// Only a block that actually breaks adds to the count and to the spit store. It drops
			// nothing, as the store holds it.
			boolean broken = world.method_8651(pos, false, player);
			if (broken) {
				actuallyEaten++;
				// The registry id of the broken block's type is stored as a string. method_7836
				// turns it back into a block with method_60654 and a registry lookup.
				String idStr = net.minecraft.class_7923.field_41175.method_10221(state.method_26204()).toString();
				STORED_BLOCKS.computeIfAbsent(id, k -> new java.util.ArrayList<>()).add(idStr);
			}
		}

		// Each message fires only on the use that crosses its threshold. For example, 140 blocks
		// plus a 5x5 use that breaks 25 gives 165, which crosses 150. Below 50, at most two blocks
		// break per use, so 25 and 50 cannot both be crossed by the same use.
		if (actuallyEaten > 0) {
			int before = BLOCKS_EATEN.getOrDefault(id, 0);
			int after = before + actuallyEaten;
			BLOCKS_EATEN.put(id, after);
			net.minecraft.class_1799 held = getHeldMaw(player);
			if (!held.method_7960()) {
				net.minecraft.class_2487 nbt = getOrCreateData(held);
				nbt.method_10569(NBT_BLOCKS, after);
				setData(held, nbt);
			}

			if (before < DOUBLE_BLOCKS_THRESHOLD && after >= DOUBLE_BLOCKS_THRESHOLD) {
				player.method_7353(net.minecraft.class_2561.method_43470("Block appetite grows! Now devours 2 at a time.").method_27692(net.minecraft.class_124.field_1060), true);
				world.method_8396(null, player.method_24515(), net.minecraft.class_3417.field_23673, net.minecraft.class_3419.field_15248, 0.7f, 1.1f);
			}
			if (before < AOE_5x5_THRESHOLD && after >= AOE_5x5_THRESHOLD) {
				player.method_7353(net.minecraft.class_2561.method_43470("Ravenous! The Maw can now consume a 5x5 area.").method_27692(net.minecraft.class_124.field_1079), true);
				world.method_8396(null, player.method_24515(), net.minecraft.class_3417.field_14792, net.minecraft.class_3419.field_15248, 0.8f, 1.0f);
			}
			if (before < SPIT_UNLOCK_BLOCKS && after >= SPIT_UNLOCK_BLOCKS) {
				player.method_7353(net.minecraft.class_2561.method_43470("Your maw can now spit blocks back out! Sneak + Use to enter/exit pocket; normal Use aims/spits.").method_27692(net.minecraft.class_124.field_1075), true);
				world.method_8396(null, player.method_24515(), net.minecraft.class_3417.field_40080, net.minecraft.class_3419.field_15248, 0.8f, 1.2f);
			}
		}

		return net.minecraft.class_1269.field_5812;
	}

	@Override
	public void method_7888(net.minecraft.class_1799 stack, net.minecraft.class_3218 world, net.minecraft.class_1297 entity, net.minecraft.class_1304 slot) {
		super.method_7888(stack, world, entity, slot);
		// Only players are handled, and the hand check looks at the player's hands, not at this
		// stack. Each call that gets past the checks takes one from the same per-player counter.
		if (!(entity instanceof net.minecraft.class_1657 player)) return;

		boolean holding = player.method_6047().method_31574(this) || player.method_6079().method_31574(this);
		if (!holding) return;

		int streak = STREAK_TICKS.getOrDefault(player.method_5667(), 0);
		if (streak <= 0) return;

		net.minecraft.class_2338 posBelow = player.method_24515().method_10074();
		net.minecraft.class_2680 current = world.method_8320(posBelow);
		// Places field_10113 under the player when the spot passes either check; other blocks
		// there are left alone, but the particles and the countdown still run.
		if (current.method_26215() || current.method_26225()) {
			world.method_8501(posBelow, net.minecraft.class_2246.field_10113.method_9564());
		}
		world.method_65096(new net.minecraft.class_2388(net.minecraft.class_2398.field_11206, net.minecraft.class_2246.field_10113.method_9564()), player.method_23317(), player.method_23318() - 0.2, player.method_23321(), 3, 0.2, 0.05, 0.2, 0.0);
		// Math.max keeps the stored value at 0 or above, matching the "<= 0" test above.
		STREAK_TICKS.put(player.method_5667(), Math.max(0, streak - 1));
	}

	/**
	 * All pocket state sits on the stack that getHeldMaw returns, so a different maw stack starts
	 * outside the pocket. Entry saves the return point and dimension, builds the box if needed,
	 * moves the player in and sets the flag. Exit moves the player to the saved point and clears
	 * the flag.
	 */
	private void handlePocketToggle(net.minecraft.class_3218 world, net.minecraft.class_1657 player) {
		net.minecraft.class_1799 held = getHeldMaw(player);
		if (held.method_7960()) return;

		net.minecraft.class_2487 nbt = getOrCreateData(held);
		// A missing flag reads as false, so the first toggle on a new stack is always an entry.
		boolean inPocket = nbt.method_10577(NBT_IN_POCKET).orElse(false);
		if (!inPocket) {
			net.minecraft.class_2338 ret = player.method_24515();
			String dim = world.method_27983().method_29177().toString();
			nbt.method_10582(NBT_RET_DIM, dim);
			nbt.method_10569(NBT_RET_X, ret.method_10263());
			nbt.method_10569(NBT_RET_Y, ret.method_10264());
			nbt.method_10569(NBT_RET_Z, ret.method_10260());

			// These give a box whose inner floor spans 95 by 95 blocks, with 31 layers from the
			// floor block layer up to just under the ceiling.
			int radius = 48;
			int height = 32;
			// A pocket stands in the dimension it was built in, so another dimension gets its own. A
			// pocket saved before its dimension was kept is taken to be in this one.
			boolean built = nbt.method_10577(NBT_POCK_BUILT).orElse(false) && nbt.method_10558(NBT_POCK_DIM).orElse(dim).equals(dim);
			net.minecraft.class_2338 center;
			if (!built) {
				// The pocket centre is clamped to y 80..287, so the dy 32 ceiling stays within the
				// build limit, y 319. At y=64 it is 164, at y=250 it is 287, and at y=-30 it is 80.
				center = new net.minecraft.class_2338(player.method_31477(), Math.min(319 - height, Math.max(80, player.method_31478() + 100)), player.method_31479());
				nbt.method_10569(NBT_POCK_X, center.method_10263());
				nbt.method_10569(NBT_POCK_Y, center.method_10264());
				nbt.method_10569(NBT_POCK_Z, center.method_10260());
				nbt.method_10582(NBT_POCK_DIM, dim);

				// The shell is 97 by 97 columns and 33 layers, so 310,497 blocks are set in one
				// call. This runs only on the first entry for this stack, and again on an entry from
				// another dimension.
				for (int dx = -radius; dx <= radius; dx++) {
					for (int dz = -radius; dz <= radius; dz++) {
						for (int dy = 0; dy <= height; dy++) {
							// Wall positions are the outer ring of columns plus the bottom and top
							// layers, 30,722 positions in all. Inside, the dy 1 layer gets
							// field_10360 across 9,025 positions, and the 30 layers above it get
							// field_10124.
							boolean isWall = (dx == -radius) || (dx == radius) || (dz == -radius) || (dz == radius) || (dy == 0) || (dy == height);
							net.minecraft.class_2338 p = new net.minecraft.class_2338(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz);
							if (isWall) {
								world.method_8501(p, net.minecraft.class_2246.field_9987.method_9564());
							} else {
								if (dy == 1) {
									world.method_8501(p, net.minecraft.class_2246.field_10360.method_9564());
								} else {
									world.method_8501(p, net.minecraft.class_2246.field_10124.method_9564());
								}
							}
						}
					}
				}
				// Set only after the whole shell is placed, so a later entry in the same dimension
				// reuses the stored centre instead of building again.
				nbt.method_10556(NBT_POCK_BUILT, true);
			} else {
				// If a centre key is missing, the player's own x or z is used, and 200 for y.
				center = new net.minecraft.class_2338(
						nbt.method_10550(NBT_POCK_X).orElse(player.method_31477()),
						nbt.method_10550(NBT_POCK_Y).orElse(200),
						nbt.method_10550(NBT_POCK_Z).orElse(player.method_31479())
				);
			}

			// The player goes to dy 2 and stands on the field_10360 layer at dy 1; with a centre
			// at y=164 the feet are at y=166.
			net.minecraft.class_2338 spawn = center.method_10069(0, 2, 0);
			player.method_5859(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5);
			world.method_8396(null, spawn, net.minecraft.class_3417.field_14879, net.minecraft.class_3419.field_15248, 0.8f, 1.1f);

			nbt.method_10556(NBT_IN_POCKET, true);
			setData(held, nbt);
			player.method_7353(net.minecraft.class_2561.method_43470("You have entered the Maw's pocket.").method_27692(net.minecraft.class_124.field_1076), true);
		} else {
			// Any missing coordinate falls back to the player's current one, so with no saved
			// point the exit leaves the player where they stand.
			String dimStr = nbt.method_10558(NBT_RET_DIM).orElse("");
			int rx = nbt.method_10550(NBT_RET_X).orElse(player.method_31477());
			int ry = nbt.method_10550(NBT_RET_Y).orElse(player.method_31478());
			int rz = nbt.method_10550(NBT_RET_Z).orElse(player.method_31479());
			net.minecraft.class_2338 ret = new net.minecraft.class_2338(rx, ry, rz);
			player.method_5859(ret.method_10263() + 0.5, ret.method_10264(), ret.method_10260() + 0.5);
			world.method_8396(null, ret, net.minecraft.class_3417.field_14879, net.minecraft.class_3419.field_15248, 0.8f, 0.9f);
			nbt.method_10556(NBT_IN_POCKET, false);
			setData(held, nbt);
			player.method_7353(net.minecraft.class_2561.method_43470("Spat out of the pocket.").method_27692(net.minecraft.class_124.field_1060), true);
		}
	}

	private void applyRandomEnchantment(net.minecraft.class_1937 world, net.minecraft.class_1799 stack) {
		// Takes a random entry from the field_41265 registry using the world's own random source,
		// and adds it to the stack at level 1. If the registry yields nothing, the stack is left
		// unchanged.
		world.method_30349().method_30530(net.minecraft.class_7924.field_41265).method_10240(world.field_9229).ifPresent(entry -> stack.method_7978(entry, 1));
	}

	@Override
	public void method_67187(net.minecraft.class_1799 stack, net.minecraft.class_1792.class_9635 context, net.minecraft.class_10712 displayComponent, java.util.function.Consumer<net.minecraft.class_2561> textConsumer, net.minecraft.class_1836 type) {
		super.method_67187(stack, context, displayComponent, textConsumer, type);
		textConsumer.accept(net.minecraft.class_2561.method_43471("item.enchanting-maw-uu2par3f.renrato.tooltip").method_27692(net.minecraft.class_124.field_1064));
		textConsumer.accept(net.minecraft.class_2561.method_43471("item.enchanting-maw-uu2par3f.renrato.tooltip.usage").method_27692(net.minecraft.class_124.field_1080));
		textConsumer.accept(net.minecraft.class_2561.method_43471("item.enchanting-maw-uu2par3f.renrato.tooltip.detail1").method_27692(net.minecraft.class_124.field_1063));
		textConsumer.accept(net.minecraft.class_2561.method_43471("item.enchanting-maw-uu2par3f.renrato.tooltip.detail2").method_27692(net.minecraft.class_124.field_1079));
		textConsumer.accept(net.minecraft.class_2561.method_43471("item.enchanting-maw-uu2par3f.renrato.tooltip.detail3").method_27692(net.minecraft.class_124.field_1064));
		textConsumer.accept(net.minecraft.class_2561.method_43470("Progression: " + UNLOCK_BLOCKS_ANIMALS + " mobs -> eat blocks; " + DOUBLE_BLOCKS_THRESHOLD + " blocks -> x2; " + AOE_5x5_THRESHOLD + " blocks -> 5x5").method_27692(net.minecraft.class_124.field_1065));
		if (type.method_8035()) {
			textConsumer.accept(net.minecraft.class_2561.method_43470("Hunger Level: Insatiable").method_27692(net.minecraft.class_124.field_1079));
			// The "10s" is fixed text, so changing STREAK_DURATION_TICKS does not change it.
			textConsumer.accept(net.minecraft.class_2561.method_43470("Streak: devour " + STREAK_THRESHOLD + " to trigger, lasts 10s").method_27692(net.minecraft.class_124.field_1065));
		}
	}
}
