package com.game.script.struct;

/**
 * 定义脚本通用接口
 */
public interface IScript {
	/**
	 * 脚本通用id
	 */
	int getId();
}
