// Stand-in, not the game's code
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    final boolean replaceable;

    protected BlockBehaviour(Properties properties) { this.replaceable = properties.replaceable; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }

    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.is(newState.getBlock())) level.removeBlockEntity(pos);
    }

    public static class Properties {
        private boolean replaceable;
        public static Properties of() { return new Properties(); }
        /**
         * These setters change nothing here, unlike the game, which records each setting.
         */
        public Properties noCollission() { return this; }
        public Properties noOcclusion() { return this; }
        public Properties instabreak() { return this; }
        public Properties sound(SoundType soundType) { return this; }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }
    }
}
