/*
 * A unit of work run through its single no-argument exec method.
 */
package com.game.thread.queue;

/**
 * 任务基本接口
 *
 */
public interface ITask {
    void exec();
}
