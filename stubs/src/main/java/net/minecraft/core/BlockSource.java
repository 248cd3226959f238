// Stand-in for Minecraft's BlockSource (a dispenser's level, position, state and block entity).
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockSource {
    ServerLevel m_7727_();
    BlockPos m_7961_();
    BlockState m_6414_();
    <T extends BlockEntity> T m_8118_();
    default double m_7096_() { return m_7961_().m_123341_() + 0.5; }
    default double m_7098_() { return m_7961_().m_123342_() + 0.5; }
    default double m_7094_() { return m_7961_().m_123343_() + 0.5; }
}
