/*
 * Builds, in its constructor, a fixed graph of layers for an encoder-decoder image network on 256
 * by 256 inputs, using builders from the nn object it inherits. Every tensor is a range of one
 * allocated blob, each range as long as the tensor's element count, and some tensors are laid over
 * the two channel halves of a wider one so that two layers write into it side by side. The graph
 * runs an activation, six convolution-and-pooling stages down to 4 by 4, and an unpadded middle
 * convolution. It then upsamples back to full size, where each of six upsamplings fills one half
 * of a concatenated tensor and the next convolution reads the whole of it. Convolution weights and
 * biases are addressed by offsets into one flat parameter sequence, packed end to end.
 */
package com.fenriro.tech.demo.nn;

import androidx.annotation.Keep;

import d.Blob;

import f.ActivationBuilder;
import f.ConvolutionBuilder;
import f.GraphBuilder;
import f.PoolingBuilder;
import f.ReshapeBuilder;
import f.UpsamplingBuilder;

import g.BaseNetwork;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class and its
 * members.
 */
@Keep
public class NHW_C4_CheckEspresso_UNET_YCbCrA_IRImax_staged_2019_02_11 extends BaseNetwork
{
    /**
     * The device string goes straight to BaseNetwork; nn is not declared here and comes from the
     * base class.
     */
    public NHW_C4_CheckEspresso_UNET_YCbCrA_IRImax_staged_2019_02_11(String device) {
        super(device);

        // __blob__0 is the backing store: allocate reserves 3327488 units, and every blob below
        // names a range in it by start offset and length.
        Blob __blob__0 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.allocate(3327488);
            __blob__0 = builder.build();
        }

        // p48 takes the first 262144 units, exactly 1*4*256*256, and receives the activation's
        // four-channel output that feeds the first convolution.
        Blob p48 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 4, 256, 256);
            builder.copyFrom(__blob__0, 0, 262144);
            p48 = builder.build();
        }

        // p49 follows directly at 262144 with 65536 = 256*256 units; it is the single-channel
        // input of the activation and the shape source of the closing reshape.
        Blob p49 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 1, 256, 256);
            builder.copyFrom(__blob__0, 262144, 65536);
            p49 = builder.build();
        }

        // p97 is the first pooled tensor, 8 channels at 128 by 128; its offset 1376256 is 327680 +
        // 1048576, right after the range of p341.
        Blob p97 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 8, 128, 128);
            builder.copyFrom(__blob__0, 1376256, 131072);
            p97 = builder.build();
        }

        // Each pooled tensor on the way down sits right after a concatenation blob: p105 is
        // 16*64*64 = 65536 units at 2031616 = 1507328 + 524288, just past p308.
        Blob p105 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 16, 64, 64);
            builder.copyFrom(__blob__0, 2031616, 65536);
            p105 = builder.build();
        }

        Blob p113 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 32, 32, 32);
            builder.copyFrom(__blob__0, 2359296, 32768);
            p113 = builder.build();
        }

        Blob p121 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 48, 16, 16);
            builder.copyFrom(__blob__0, 2490368, 12288);
            p121 = builder.build();
        }

        Blob p129 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 64, 8, 8);
            builder.copyFrom(__blob__0, 2535424, 4096);
            p129 = builder.build();
        }

        Blob p137 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 96, 4, 4);
            builder.copyFrom(__blob__0, 2551808, 1536);
            p137 = builder.build();
        }

        // p145 is 128 by 2 by 2 because the middle convolution uses no padding: 4 - 3 + 1 = 2.
        Blob p145 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 128, 2, 2);
            builder.copyFrom(__blob__0, 2553344, 512);
            p145 = builder.build();
        }

        // p155 holds p145 upsampled by 2 back to 4 by 4, and p163 after it holds the 96-channel
        // result of the following convolution.
        Blob p155 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 128, 4, 4);
            builder.copyFrom(__blob__0, 2553856, 2048);
            p155 = builder.build();
        }

        Blob p163 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 96, 4, 4);
            builder.copyFrom(__blob__0, 2555904, 1536);
            p163 = builder.build();
        }

        // p177 is a 192-channel concatenation tensor; p183 and p193 below occupy its two halves
        // rather than separate storage.
        Blob p177 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 192, 8, 8);
            builder.copyFrom(__blob__0, 2539520, 12288);
            p177 = builder.build();
        }

        // view(p177, 0) marks p183 as channels 0 to 95 of p177, and its range starts at p177's own
        // offset 2539520, so writing p183 writes those channels.
        Blob p183 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 96, 8, 8);
            builder.copyFrom(__blob__0, 2539520, 6144);
            builder.view(p177, 0);
            p183 = builder.build();
        }

        // The channel offset 96 matches the range start: 2539520 + 96*8*8 = 2545664, so whatever
        // writes p193 fills channels 96 to 191 of p177.
        Blob p193 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 96, 8, 8);
            builder.copyFrom(__blob__0, 2545664, 6144);
            builder.view(p177, 96);
            p193 = builder.build();
        }

        Blob p201 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 64, 8, 8);
            builder.copyFrom(__blob__0, 2557440, 4096);
            p201 = builder.build();
        }

        // Same split as p177 at 16 by 16: p216 is channels 0 to 63 at 2502656, and p226 is
        // channels 64 to 127 at 2502656 + 64*256 = 2519040.
        Blob p209 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 128, 16, 16);
            builder.copyFrom(__blob__0, 2502656, 32768);
            p209 = builder.build();
        }

        Blob p216 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 64, 16, 16);
            builder.copyFrom(__blob__0, 2502656, 16384);
            builder.view(p209, 0);
            p216 = builder.build();
        }

        Blob p226 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 64, 16, 16);
            builder.copyFrom(__blob__0, 2519040, 16384);
            builder.view(p209, 64);
            p226 = builder.build();
        }

        Blob p234 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 48, 16, 16);
            builder.copyFrom(__blob__0, 2561536, 12288);
            p234 = builder.build();
        }

        // Same pattern at 32 by 32 with 48 channels per half, the second half starting at 2392064
        // + 48*1024 = 2441216.
        Blob p242 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 96, 32, 32);
            builder.copyFrom(__blob__0, 2392064, 98304);
            p242 = builder.build();
        }

        Blob p249 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 48, 32, 32);
            builder.copyFrom(__blob__0, 2392064, 49152);
            builder.view(p242, 0);
            p249 = builder.build();
        }

        Blob p259 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 48, 32, 32);
            builder.copyFrom(__blob__0, 2441216, 49152);
            builder.view(p242, 48);
            p259 = builder.build();
        }

        Blob p267 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 32, 32, 32);
            builder.copyFrom(__blob__0, 2573824, 32768);
            p267 = builder.build();
        }

        // Same pattern at 64 by 64 with 32 channels per half, the second half starting at 2097152
        // + 32*4096 = 2228224.
        Blob p275 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 64, 64, 64);
            builder.copyFrom(__blob__0, 2097152, 262144);
            p275 = builder.build();
        }

        Blob p282 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 32, 64, 64);
            builder.copyFrom(__blob__0, 2097152, 131072);
            builder.view(p275, 0);
            p282 = builder.build();
        }

        Blob p292 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 32, 64, 64);
            builder.copyFrom(__blob__0, 2228224, 131072);
            builder.view(p275, 32);
            p292 = builder.build();
        }

        Blob p300 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 16, 64, 64);
            builder.copyFrom(__blob__0, 2606592, 65536);
            p300 = builder.build();
        }

        // Same pattern at 128 by 128 with 16 channels per half, the second half starting at
        // 1507328 + 16*16384 = 1769472.
        Blob p308 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 32, 128, 128);
            builder.copyFrom(__blob__0, 1507328, 524288);
            p308 = builder.build();
        }

        Blob p315 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 16, 128, 128);
            builder.copyFrom(__blob__0, 1507328, 262144);
            builder.view(p308, 0);
            p315 = builder.build();
        }

        Blob p325 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 16, 128, 128);
            builder.copyFrom(__blob__0, 1769472, 262144);
            builder.view(p308, 16);
            p325 = builder.build();
        }

        Blob p333 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 8, 128, 128);
            builder.copyFrom(__blob__0, 2672128, 131072);
            p333 = builder.build();
        }

        // Full-resolution concatenation with 8 channels per half, starting right after p49 at
        // 327680; its second half begins at 327680 + 8*65536 = 851968.
        Blob p341 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 16, 256, 256);
            builder.copyFrom(__blob__0, 327680, 1048576);
            p341 = builder.build();
        }

        Blob p348 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 8, 256, 256);
            builder.copyFrom(__blob__0, 327680, 524288);
            builder.view(p341, 0);
            p348 = builder.build();
        }

        Blob p358 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 8, 256, 256);
            builder.copyFrom(__blob__0, 851968, 524288);
            builder.view(p341, 8);
            p358 = builder.build();
        }

        // p365 is the four-channel 256 by 256 output of the last convolution, at 2803200 = 2672128
        // + 131072, just past p333.
        Blob p365 = null;
        {
            GraphBuilder builder = nn.createBuilder();
            builder.shape(1, 4, 256, 256);
            builder.copyFrom(__blob__0, 2803200, 262144);
            p365 = builder.build();
        }

        // The activation maps single-channel p49 into four-channel p48 and is committed before the
        // first convolution reads p48.
        ActivationBuilder activation = nn.createActivation();
        activation.addInput(p49);
        activation.setOutput(p48);
        activation.setName("operation_YCbCrA_IRI_UNET_relu_activation_in_YCbCr_layer.float32");
        activation.commit();

        // A 3 by 3 kernel with padding 1 and stride 1 keeps the size: 256 + 2 - 3 + 1 = 256. The
        // 288 = 3*3*4*8 weights start at 0, and 8 biases follow at 288. The output p358 is the
        // upper half of p341, where the last concatenation expects it.
        ConvolutionBuilder conv37 = nn.createConvolution();
        conv37.setInput(p48);
        conv37.setOutput(p358);
        conv37.setKernel(3, 3);
        conv37.setPadding(1, 1, 1, 1);
        conv37.setStride(1, 1);
        conv37.setWeights(0, 288);
        conv37.setBias(288, 8);
        conv37.setName("operation_YCbCrA_IRI_UNET_relu_activation_donw_conv_0_M.float32");
        conv37.build();

        // A 2 by 2 window with stride 2 and no padding halves each side, 256 to 128, reading p358
        // into p97.
        PoolingBuilder pool = nn.createPooling();
        pool.setInput(p358);
        pool.setOutput(p97);
        pool.setKernel(2, 2);
        pool.setPadding(0, 0, 0, 0);
        pool.setStride(2, 2);
        pool.setMode(1);
        pool.setName("operation_YCbCrA_IRI_UNET_relu_activation_down_relu_0_M.float32");
        pool.build();

        // The weights start at 296 = 288 + 8 and number 3*3*8*16 = 1152, with the bias at 1448 =
        // 296 + 1152. Each later layer continues this packing from the previous bias end.
        ConvolutionBuilder conv46 = nn.createConvolution();
        conv46.setInput(p97);
        conv46.setOutput(p325);
        conv46.setKernel(3, 3);
        conv46.setPadding(1, 1, 1, 1);
        conv46.setStride(1, 1);
        conv46.setWeights(296, 1152);
        conv46.setBias(1448, 16);
        conv46.setName("operation_YCbCrA_IRI_UNET_relu_activation_donw_conv_1_M.float32");
        conv46.build();

        PoolingBuilder pool9 = nn.createPooling();
        pool9.setInput(p325);
        pool9.setOutput(p105);
        pool9.setKernel(2, 2);
        pool9.setPadding(0, 0, 0, 0);
        pool9.setStride(2, 2);
        pool9.setMode(1);
        pool9.setName("operation_YCbCrA_IRI_UNET_relu_activation_down_relu_1_M.float32");
        pool9.build();

        // This layer has 3*3*16*32 = 4608 weights at 1464 = 1448 + 16, and its output fills
        // channels 32 to 63 of p275.
        ConvolutionBuilder conv55 = nn.createConvolution();
        conv55.setInput(p105);
        conv55.setOutput(p292);
        conv55.setKernel(3, 3);
        conv55.setPadding(1, 1, 1, 1);
        conv55.setStride(1, 1);
        conv55.setWeights(1464, 4608);
        conv55.setBias(6072, 32);
        conv55.setName("operation_YCbCrA_IRI_UNET_relu_activation_donw_conv_2_M.float32");
        conv55.build();

        PoolingBuilder pool17 = nn.createPooling();
        pool17.setInput(p292);
        pool17.setOutput(p113);
        pool17.setKernel(2, 2);
        pool17.setPadding(0, 0, 0, 0);
        pool17.setStride(2, 2);
        pool17.setMode(1);
        pool17.setName("operation_YCbCrA_IRI_UNET_relu_activation_down_relu_2_M.float32");
        pool17.build();

        // This layer has 3*3*32*48 = 13824 weights, and its output is the upper 48 channels of
        // p242.
        ConvolutionBuilder conv64 = nn.createConvolution();
        conv64.setInput(p113);
        conv64.setOutput(p259);
        conv64.setKernel(3, 3);
        conv64.setPadding(1, 1, 1, 1);
        conv64.setStride(1, 1);
        conv64.setWeights(6104, 13824);
        conv64.setBias(19928, 48);
        conv64.setName("operation_YCbCrA_IRI_UNET_relu_activation_donw_conv_3_M.float32");
        conv64.build();

        PoolingBuilder pool25 = nn.createPooling();
        pool25.setInput(p259);
        pool25.setOutput(p121);
        pool25.setKernel(2, 2);
        pool25.setPadding(0, 0, 0, 0);
        pool25.setStride(2, 2);
        pool25.setMode(1);
        pool25.setName("operation_YCbCrA_IRI_UNET_relu_activation_down_relu_3_M.float32");
        pool25.build();

        // This layer has 3*3*48*64 = 27648 weights, so the bias lands at 19976 + 27648 = 47624.
        // The output p226 is channels 64 to 127 of p209.
        ConvolutionBuilder conv73 = nn.createConvolution();
        conv73.setInput(p121);
        conv73.setOutput(p226);
        conv73.setKernel(3, 3);
        conv73.setPadding(1, 1, 1, 1);
        conv73.setStride(1, 1);
        conv73.setWeights(19976, 27648);
        conv73.setBias(47624, 64);
        conv73.setName("operation_YCbCrA_IRI_UNET_relu_activation_donw_conv_4_M.float32");
        conv73.build();

        PoolingBuilder pool33 = nn.createPooling();
        pool33.setInput(p226);
        pool33.setOutput(p129);
        pool33.setKernel(2, 2);
        pool33.setPadding(0, 0, 0, 0);
        pool33.setStride(2, 2);
        pool33.setMode(1);
        pool33.setName("operation_YCbCrA_IRI_UNET_relu_activation_down_relu_4_M.float32");
        pool33.build();

        // The deepest encoder convolution writes 96 channels at 8 by 8 into channels 96 to 191 of
        // p177, using 3*3*64*96 = 55296 weights.
        ConvolutionBuilder conv82 = nn.createConvolution();
        conv82.setInput(p129);
        conv82.setOutput(p193);
        conv82.setKernel(3, 3);
        conv82.setPadding(1, 1, 1, 1);
        conv82.setStride(1, 1);
        conv82.setWeights(47688, 55296);
        conv82.setBias(102984, 96);
        conv82.setName("operation_YCbCrA_IRI_UNET_relu_activation_donw_conv_5_M.float32");
        conv82.build();

        // The last pooling goes from 8 by 8 to 4 by 4, reading p193 into p137.
        PoolingBuilder pool41 = nn.createPooling();
        pool41.setInput(p193);
        pool41.setOutput(p137);
        pool41.setKernel(2, 2);
        pool41.setPadding(0, 0, 0, 0);
        pool41.setStride(2, 2);
        pool41.setMode(1);
        pool41.setName("operation_YCbCrA_IRI_UNET_relu_activation_down_relu_5_M.float32");
        pool41.build();

        // This is the only zero-padded convolution, so 4 by 4 shrinks to 2 by 2, with 3*3*96*128 =
        // 110592 weights. setDilation(1) appears only on this and the decoder convolutions.
        ConvolutionBuilder conv91 = nn.createConvolution();
        conv91.setInput(p137);
        conv91.setOutput(p145);
        conv91.setKernel(3, 3);
        conv91.setPadding(0, 0, 0, 0);
        conv91.setStride(1, 1);
        conv91.setDilation(1);
        conv91.setWeights(103080, 110592);
        conv91.setBias(213672, 128);
        conv91.setName("operation_YCbCrA_IRI_UNET_relu_activation_mid_conv__M_M.float32");
        conv91.build();

        // A scale of 2 in both directions restores 4 by 4 for the next convolution.
        UpsamplingBuilder upsample1 = nn.createUpsampling();
        upsample1.setInput(p145);
        upsample1.setOutput(p155);
        upsample1.setScale(2, 2);
        upsample1.setName("operation_YCbCrA_IRI_UNET_relu_activation_mid_upsampling_.float32");
        upsample1.build();

        // This layer goes from 128 to 96 channels at 4 by 4, with 3*3*128*96 = 110592 weights at
        // 213800 = 213672 + 128.
        ConvolutionBuilder conv101 = nn.createConvolution();
        conv101.setInput(p155);
        conv101.setOutput(p163);
        conv101.setKernel(3, 3);
        conv101.setPadding(1, 1, 1, 1);
        conv101.setStride(1, 1);
        conv101.setDilation(1);
        conv101.setWeights(213800, 110592);
        conv101.setBias(324392, 96);
        conv101.setName("operation_YCbCrA_IRI_UNET_relu_activation_up_conv_5_M_M.float32");
        conv101.build();

        // The upsampled 8 by 8 result goes into p183, the first half of p177; with conv82's output
        // in the second half, p177 is complete before conv111 reads it.
        UpsamplingBuilder upsample6 = nn.createUpsampling();
        upsample6.setInput(p163);
        upsample6.setOutput(p183);
        upsample6.setScale(2, 2);
        upsample6.setName("operation_YCbCrA_IRI_UNET_relu_activation_upsampling_5.float32");
        upsample6.build();

        // This layer reads all 192 channels of p177, so both of its writers are declared before
        // it, and it uses 3*3*192*64 = 110592 weights.
        ConvolutionBuilder conv111 = nn.createConvolution();
        conv111.setInput(p177);
        conv111.setOutput(p201);
        conv111.setKernel(3, 3);
        conv111.setPadding(1, 1, 1, 1);
        conv111.setStride(1, 1);
        conv111.setDilation(1);
        conv111.setWeights(324488, 110592);
        conv111.setBias(435080, 64);
        conv111.setName("operation_YCbCrA_IRI_UNET_relu_activation_up_conv_4_M_M.float32");
        conv111.build();

        // The output fills p216, the lower half of p209, whose upper half conv73 wrote.
        UpsamplingBuilder upsample11 = nn.createUpsampling();
        upsample11.setInput(p201);
        upsample11.setOutput(p216);
        upsample11.setScale(2, 2);
        upsample11.setName("operation_YCbCrA_IRI_UNET_relu_activation_upsampling_4.float32");
        upsample11.build();

        // This layer goes from 128 to 48 channels at 16 by 16, with 3*3*128*48 = 55296 weights.
        ConvolutionBuilder conv121 = nn.createConvolution();
        conv121.setInput(p209);
        conv121.setOutput(p234);
        conv121.setKernel(3, 3);
        conv121.setPadding(1, 1, 1, 1);
        conv121.setStride(1, 1);
        conv121.setDilation(1);
        conv121.setWeights(435144, 55296);
        conv121.setBias(490440, 48);
        conv121.setName("operation_YCbCrA_IRI_UNET_relu_activation_up_conv_3_M_M.float32");
        conv121.build();

        // The output fills p249, the lower half of p242, whose upper half conv64 wrote.
        UpsamplingBuilder upsample16 = nn.createUpsampling();
        upsample16.setInput(p234);
        upsample16.setOutput(p249);
        upsample16.setScale(2, 2);
        upsample16.setName("operation_YCbCrA_IRI_UNET_relu_activation_upsampling_3.float32");
        upsample16.build();

        // This layer goes from 96 to 32 channels at 32 by 32, with 3*3*96*32 = 27648 weights.
        ConvolutionBuilder conv131 = nn.createConvolution();
        conv131.setInput(p242);
        conv131.setOutput(p267);
        conv131.setKernel(3, 3);
        conv131.setPadding(1, 1, 1, 1);
        conv131.setStride(1, 1);
        conv131.setDilation(1);
        conv131.setWeights(490488, 27648);
        conv131.setBias(518136, 32);
        conv131.setName("operation_YCbCrA_IRI_UNET_relu_activation_up_conv_2_M_M.float32");
        conv131.build();

        // The output fills p282, the lower half of p275, whose upper half conv55 wrote.
        UpsamplingBuilder upsample21 = nn.createUpsampling();
        upsample21.setInput(p267);
        upsample21.setOutput(p282);
        upsample21.setScale(2, 2);
        upsample21.setName("operation_YCbCrA_IRI_UNET_relu_activation_upsampling_2.float32");
        upsample21.build();

        // This layer goes from 64 to 16 channels at 64 by 64, with 3*3*64*16 = 9216 weights.
        ConvolutionBuilder conv141 = nn.createConvolution();
        conv141.setInput(p275);
        conv141.setOutput(p300);
        conv141.setKernel(3, 3);
        conv141.setPadding(1, 1, 1, 1);
        conv141.setStride(1, 1);
        conv141.setDilation(1);
        conv141.setWeights(518168, 9216);
        conv141.setBias(527384, 16);
        conv141.setName("operation_YCbCrA_IRI_UNET_relu_activation_up_conv_1_M_M.float32");
        conv141.build();

        // The output fills p315, the lower half of p308, whose upper half conv46 wrote.
        UpsamplingBuilder upsample26 = nn.createUpsampling();
        upsample26.setInput(p300);
        upsample26.setOutput(p315);
        upsample26.setScale(2, 2);
        upsample26.setName("operation_YCbCrA_IRI_UNET_relu_activation_upsampling_1.float32");
        upsample26.build();

        // This layer goes from 32 to 8 channels at 128 by 128, with 3*3*32*8 = 2304 weights.
        ConvolutionBuilder conv151 = nn.createConvolution();
        conv151.setInput(p308);
        conv151.setOutput(p333);
        conv151.setKernel(3, 3);
        conv151.setPadding(1, 1, 1, 1);
        conv151.setStride(1, 1);
        conv151.setDilation(1);
        conv151.setWeights(527400, 2304);
        conv151.setBias(529704, 8);
        conv151.setName("operation_YCbCrA_IRI_UNET_relu_activation_up_conv_0_M_M.float32");
        conv151.build();

        // The output fills p348, the lower half of p341, at full 256 by 256 size; conv37 wrote the
        // upper half.
        UpsamplingBuilder upsample31 = nn.createUpsampling();
        upsample31.setInput(p333);
        upsample31.setOutput(p348);
        upsample31.setScale(2, 2);
        upsample31.setName("operation_YCbCrA_IRI_UNET_relu_activation_upsampling_0.float32");
        upsample31.build();

        // The output convolution goes from 16 to 4 channels, with 576 = 3*3*16*4 weights at 529712
        // and 4 biases at 530288. The parameter sequence ends at 530292.
        ConvolutionBuilder conv161 = nn.createConvolution();
        conv161.setInput(p341);
        conv161.setOutput(p365);
        conv161.setKernel(3, 3);
        conv161.setPadding(1, 1, 1, 1);
        conv161.setStride(1, 1);
        conv161.setWeights(529712, 576);
        conv161.setBias(530288, 4);
        conv161.setName("operation_YCbCrA_IRI_UNET_relu_activation_out_convolution.float32");
        conv161.build();

        // The reshape reads p365 and is given p49, the single-channel tensor the graph began from,
        // as its shape source along with the argument 1.
        ReshapeBuilder reshape = nn.createReshape();
        reshape.setInput(p365);
        reshape.setShape(p49, 1);
        reshape.setName("operation_YCbCrA_IRI_UNET_relu_activation_reshape_M.float32");
        reshape.build();
    }

    /**
     * 256 matches the width of p48, p49 and every other full-resolution blob above.
     */
    public int getInputSizeX() {
        return 256;
    }

    /**
     * 256 matches the height of the full-resolution blobs, which are square.
     */
    public int getInputSizeY() {
        return 256;
    }

    /**
     * The method returns the constant 1; p49 likewise has one channel.
     */
    public int getMaskChannel() {
        return 1;
    }
}
